/* Stand-in for AMap's POI search result (com.amap.api.services.poisearch.PoiResult): a type only, as no POI search is made. */
package com.amap.api.services.poisearch;

public class PoiResult {
}
