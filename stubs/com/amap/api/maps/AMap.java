/*
 * Stand-in for AMap's map controller (com.amap.api.maps.AMap) of one TextureMapView: keeps the
 * camera (centre, zoom), the listeners, the info window adapter and the markers, and draws each
 * marker as an ImageView child of the view at its projected place (a marker without an icon as a
 * plain azure pin). A click on a marker's view calls OnMarkerClickListener and, when that returns
 * false, shows the marker's info window; a click on the window calls OnInfoWindowClickListener.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;

public class AMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final TextureMapView view;
    private final ArrayList<Pin> markers = new ArrayList<>();
    private LatLng center = new LatLng(39.9088, 116.3974);
    private float zoom = 10;
    /** A camera move asked for before the view had a size, done at its layout. */
    private CameraUpdate pending;
    private boolean loaded;
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private Pin infoWindowMarker;

    AMap(TextureMapView view) {
        this.view = view;
    }

    /** Called at each layout of the view: places the markers for its size; the first one loads the map. */
    void laidOut() {
        if (pending != null) {
            moveCamera(pending);
        } else {
            for (Pin marker : markers) {
                marker.place();
            }
        }
        if (!loaded) {
            loaded = true;
            view.post(() -> {
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoaded();
                }
            });
        }
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Markers are not dragged on this map, so the listener is never called. */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    /** Adds the markers; with moveToCenter, the camera then fits them all, their pins inside the view. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        int room = 0; // a pin stands above its point, half its width to each side
        for (MarkerOptions option : options) {
            Pin marker = new Pin(option);
            markers.add(marker);
            added.add(marker);
            bounds.include(option.getPosition());
            room = Math.max(room, Math.max(marker.image.getMeasuredHeight(), marker.image.getMeasuredWidth()));
        }
        if (moveToCenter && !added.isEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), room));
        }
        return added;
    }

    public void clear() {
        closeInfoWindow();
        for (Pin marker : markers) {
            view.removeView(marker.image);
        }
        markers.clear();
    }

    public Projection getProjection() {
        return new Projection(center, zoom, view.getWidth(), view.getHeight());
    }

    /** Fits the bounds inside the view less the padding (zoom 3 to 20); waits for the view's size. */
    public void moveCamera(CameraUpdate update) {
        if (view.getWidth() == 0) {
            pending = update;
            return;
        }
        pending = null;
        double west = Projection.x(update.bounds.southwest.longitude);
        double east = Projection.x(update.bounds.northeast.longitude);
        double north = Projection.y(update.bounds.northeast.latitude);
        double south = Projection.y(update.bounds.southwest.latitude);
        double scale = Math.min((view.getWidth() - 2.0 * update.padding) / (east - west),
                (view.getHeight() - 2.0 * update.padding) / (south - north)) / 256;
        zoom = scale > 0 ? (float) Math.max(3, Math.min(20, Math.log(scale) / Math.log(2))) : 3;
        center = Projection.latLng((west + east) / 2, (north + south) / 2);
        for (Pin marker : markers) {
            marker.place();
        }
    }

    private void closeInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
        }
        infoWindow = null;
        infoWindowMarker = null;
    }

    /** A marker drawn as an ImageView (tagged with the marker), its bottom centre on the point. */
    private class Pin extends Marker {
        final ImageView image = new ImageView(view.getContext());

        Pin(MarkerOptions options) {
            super(options);
            image.setTag(this);
            image.setContentDescription(title);
            if (icon == null) {
                icon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE);
            }
            image.setImageBitmap(icon.getBitmap());
            image.setOnClickListener(v -> {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(this)) {
                    showInfoWindow();
                }
            });
            view.addView(image, wrap());
            place();
        }

        void place() {
            Point point = getProjection().toScreenLocation(position);
            image.measure(0, 0);
            image.setX(point.x - image.getMeasuredWidth() / 2f);
            image.setY(point.y - image.getMeasuredHeight());
            if (infoWindowMarker == this) {
                infoWindow.setX(point.x - infoWindow.getMeasuredWidth() / 2f);
                infoWindow.setY(image.getY() - infoWindow.getMeasuredHeight());
            }
        }

        @Override
        public void setPosition(LatLng position) {
            this.position = position;
            place();
        }

        @Override
        public void setIcon(BitmapDescriptor icon) {
            if (icon != null) {
                this.icon = icon;
                image.setImageBitmap(icon.getBitmap());
                place();
            }
        }

        /** The adapter's window, or else its contents; with neither, nothing is shown. */
        @Override
        public void showInfoWindow() {
            closeInfoWindow();
            View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(this);
            if (window == null && infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoContents(this);
            }
            if (window == null) {
                return;
            }
            window.setOnClickListener(v -> {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(this);
                }
            });
            window.measure(0, 0);
            view.addView(window, wrap());
            infoWindow = window;
            infoWindowMarker = this;
            place();
        }

        @Override
        public void hideInfoWindow() {
            if (infoWindowMarker == this) {
                closeInfoWindow();
            }
        }
    }

    private static FrameLayout.LayoutParams wrap() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
