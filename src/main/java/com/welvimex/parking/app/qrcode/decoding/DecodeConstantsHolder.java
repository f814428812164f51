/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.welvimex.parking.app.qrcode.decoding;

class DecodeConstantsHolder {
}
