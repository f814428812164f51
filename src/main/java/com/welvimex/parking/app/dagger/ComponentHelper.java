/*
 * Declares an empty package-private class with no members.
 */
package com.welvimex.parking.app.dagger;

class ComponentHelper {
}
