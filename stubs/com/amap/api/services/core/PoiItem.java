/* Stand-in for AMap's POI result item (com.amap.api.services.core.PoiItem): a type only, as no search makes one. */
package com.amap.api.services.core;

public class PoiItem {
}
