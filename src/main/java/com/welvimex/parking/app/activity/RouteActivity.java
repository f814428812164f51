/*
 * Shows the start and end of a route as two titled markers on an AMap TextureMapView. The points
 * arrive as LatLonPoint parcelables inside the intent's aroundParkingBundle, under startPoint and
 * endPoint, and marker converts each one to MarkerOptions. The activity forwards its onCreate,
 * onResume, onPause and onDestroy calls to the map view, so the map follows the screen's
 * lifecycle.
 */
package com.welvimex.parking.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.welvimex.parking.app.R;

import java.util.ArrayList;

/**
 * The route to a parking: the start (the user's place) and the end (the parking) on the map.
 */
public class RouteActivity extends AppCompatActivity {
    private TextureMapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        ((TextView) findViewById(R.id.tv_title)).setText("路线");
        mapView = (TextureMapView) findViewById(R.id.mv_map);
        // The map view has to receive onCreate with the saved state before its map is used below.
        mapView.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("aroundParkingBundle");
        ArrayList<MarkerOptions> points = new ArrayList<MarkerOptions>();
        // Start is added first and end second, titled with the Chinese words for start point and
        // end point.
        points.add(marker((LatLonPoint) bundle.getParcelable("startPoint"), "起点"));
        points.add(marker((LatLonPoint) bundle.getParcelable("endPoint"), "终点"));
        // The true flag makes the map move its camera so the added markers are in view.
        mapView.getMap().addMarkers(points, true);
    }

    private static MarkerOptions marker(LatLonPoint point, String title) {
        // Converts the search library's LatLonPoint into the map's LatLng, latitude first.
        return new MarkerOptions().position(new LatLng(point.getLatitude(), point.getLongitude())).title(title);
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
