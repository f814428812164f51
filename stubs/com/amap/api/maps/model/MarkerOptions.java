/* Stand-in for AMap's marker description (com.amap.api.maps.model.MarkerOptions), chainable. */
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Markers are not dragged on the stand-in's map. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    /** The stand-in's map is drawn flat; tilt does not exist. */
    public MarkerOptions setFlat(boolean flat) {
        return this;
    }
}
