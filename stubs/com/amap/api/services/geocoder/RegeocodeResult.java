/* Stand-in for AMap's reverse geocoding result (com.amap.api.services.geocoder.RegeocodeResult): a type only, as nothing asks for reverse geocoding. */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
