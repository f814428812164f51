/*
 * Stand-in for AMap's map view (com.amap.api.maps.TextureMapView). There is no map renderer: it is
 * a plain FrameLayout on which its AMap puts one ImageView per marker (tag: the Marker; a click is
 * a tap on the marker) and the shown info window (a click on it is a tap on the window). The map
 * counts as loaded at the view's first layout: onMapLoaded follows on the main looper.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE9E5DC);
    }

    public AMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.laidOut();
    }

    /* Nothing to create, pause or save: the map keeps its state in memory for the view's life. */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
