/*
 * Stand-in for AMap's map marker (com.amap.api.maps.model.Marker): a point with its title, snippet
 * and icon. The map that adds it (com.amap.api.maps.AMap) draws it and shows its info window.
 */
package com.amap.api.maps.model;

public abstract class Marker {
    protected LatLng position;
    protected BitmapDescriptor icon;
    protected final String title;
    protected final String snippet;

    protected Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        title = options.title;
        snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public abstract void setPosition(LatLng position);

    /** A null icon keeps the current one. */
    public abstract void setIcon(BitmapDescriptor icon);

    /** Shows the window that the map's InfoWindowAdapter makes for this marker. */
    public abstract void showInfoWindow();

    public abstract void hideInfoWindow();
}
