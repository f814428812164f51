/* Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch): only its listener type, which the list pages implement; nothing starts a POI search. */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
