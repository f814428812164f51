/*
 * Fragment that shows the stored parking results as markers on an AMap map, with a check box that
 * limits them to Meng parkings. The stored "parkingMessage" JSON is read into two parallel
 * structures, the parsed parkingList and the raw snippets array, which are matched by index.
 * setupMap wires the listeners and draws markers through onCheckedChanged, onMapLoaded fits the
 * camera around every parking, and each marker's snippet is parsed back into its info window when
 * it opens. The list is reread and the map redrawn whenever the page becomes visible, and the map
 * view receives the fragment's lifecycle calls.
 */
package com.welvimex.parking.app.pager.parking;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.parking.util.ParkingJsonParser;
import com.welvimex.parking.app.utils.ToastUtil;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMapLoadedListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.AMap.OnMarkerDragListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.AroundParking;
import com.welvimex.parking.app.view.LoadingDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class ParkingMapPager extends Fragment implements OnMarkerClickListener, InfoWindowAdapter,
        OnMarkerDragListener, OnInfoWindowClickListener, OnMapLoadedListener, CompoundButton.OnCheckedChangeListener{

    private AMap map;
    /**
     * Raw JSON objects of the stored list. Entry i becomes the snippet of the marker for
     * parkingList entry i.
     */
    private JSONArray snippets;
    private LoadingDialog loadingDialog;
    /**
     * Reused for every redraw and cleared first, so it holds only the markers of the current
     * filter.
     */
    private ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
    public Context context;
    /**
     * Last tapped marker, or null. A second tap on it hides its info window.
     */
    private Marker selectedMarker = null;
    private ArrayList<AroundParking> parkingList = new ArrayList<>();
    @ViewInject(R.id.tv_distance)
    private TextView distanceView;
    @ViewInject(R.id.tv_name)
    private TextView nameView;
    @ViewInject(R.id.tv_address)
    private TextView addressView;
    @ViewInject(R.id.iv_car)
    private ImageView carIcon;
    @ViewInject(R.id.iv_money)
    private ImageView moneyIcon;

    @Bind(R.id.cb_toggle)
    CheckBox cb_toggle;
    @Bind(R.id.mv_map)
    TextureMapView mapView;

    /**
     * Splits "longitude,latitude" and swaps the order for LatLng: "116.397,39.909" becomes
     * latitude 39.909, longitude 116.397. Text without a comma or without numbers throws.
     */
    private LatLng parseLocation(String location){
        String[] locationArray = location.split(",");
        return new LatLng(Double.parseDouble(locationArray[1]), Double.parseDouble(locationArray[0]));
    }

    private void loadParkingList() {
        SharedPreferences globalSharedPreferences = getContext().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE);
        String message = globalSharedPreferences.getString("parkingMessage", "");
        try {
            // If the stored text is not a JSON array, the exception skips the rest and the
            // previous snippets and list stay. The list is replaced only after the array parses.
            this.snippets = new JSONArray(message);
            this.parkingList.clear();
            this.parkingList = ParkingJsonParser.parseAroundParkings(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupMap() {
        // Old markers are cleared even when the new list is empty. The map is fetched and wired
        // only when there are rows, so on a first load with no rows map stays null.
        if (map != null) {
            map.clear();
        }
        if (parkingList != null && parkingList.size() > 0) {
            map = mapView.getMap();
            // The filter redraws the markers, so it listens only once there is a map.
            cb_toggle.setOnCheckedChangeListener(this);
            setupMapListeners();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.show(context, "没有停车场信息，请检查网络");
        }
    }

    private void setupMapListeners() {
        map.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
        map.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        map.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        map.setOnInfoWindowClickListener(this);//设置点击infoWindow事件监听器
        map.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
        // The markers follow the Meng filter as the user left it.
        onCheckedChanged(cb_toggle, cb_toggle.isChecked());
    }

    private void addMarkers() throws JSONException {
        // Clearing the map and the options list first makes each call a full redraw rather than an
        // addition.
        map.clear();
        markerOptions.clear();
        for(int i=0; i<parkingList.size(); i++) {
            AroundParking parking = parkingList.get(i);
            Log.w("addMarkersToMap",parking.toString());
            LatLng parkingLocation = parseLocation(parking.get_location());
            //Single Markers
            MarkerOptions marker = new MarkerOptions();
            marker.position(parkingLocation);
            // The title holds "true" or "false" from isMeng, and the snippet holds the raw JSON of
            // the same index, which fillInfoWindow reads back.
            marker.title(String.valueOf(parking.isMeng())).snippet(snippets.get(i).toString());
            marker.draggable(true);
            if (parking.isMeng()) {
                marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.mengge)));
            } else {
                marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.others)));
            }
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            marker.setFlat(true);//设置marker平贴地图效果
            markerOptions.add(marker);
        }
        map.addMarkers(markerOptions, true);
    }

    private void addMengMarkers() throws JSONException {
        map.clear();
        markerOptions.clear();
        for(int i=0; i<parkingList.size(); i++) {
            AroundParking parking = parkingList.get(i);
            if (parking.isMeng()) {
                LatLng parkingLocation = parseLocation(parking.get_location());
                //Single Markers
                MarkerOptions marker = new MarkerOptions();
                marker.position(parkingLocation);
                // The loop index still runs over the whole list, so each Meng parking keeps the
                // snippet at its own index.
                marker.title(String.valueOf(parking.isMeng())).snippet(snippets.get(i).toString());
                marker.draggable(true);
                marker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.mengge)));
                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                marker.setFlat(true);//设置marker平贴地图效果
                markerOptions.add(marker);
            }
        }
        map.addMarkers(markerOptions, true);

    }

    private LatLngBounds computeBounds(){
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Every parking is included, even those the Meng filter hides, so the camera frames the
        // whole result set.
        for(AroundParking parking : parkingList){
            LatLng location = parseLocation(parking.get_location());
            builder.include(location);
        }
        return builder.build();
    }

    public void animateMarker(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = map.getProjection();
        final LatLng markerLatlng = marker.getPosition();
        Point startPoint = proj.toScreenLocation(markerLatlng);
        // The start position is the point 100 screen pixels above the marker, converted back to
        // map coordinates. It goes to MarkerMoveRunnable with the true position, the start time
        // and the bounce interpolator, posted on a Handler of the calling thread.
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);

        final BounceInterpolator interpolator = new BounceInterpolator();
        handler.post(new MarkerMoveRunnable(this,start,interpolator,markerLatlng,startLatLng,marker,handler));
    }

    public void fillInfoWindow(Marker marker, View view) {
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            String snippet = marker.getSnippet();
            // Injection runs on each call because every info window is a newly inflated view.
            x.view().inject(this, view);
            JSONObject object = null;
            try {
                object = new JSONObject(snippet);
                String _distance = object.getString("_distance");
                String _name = object.getString("_name");
                String _address = object.getString("_address");
                // The snippet must carry _distance, _name, _address and isMeng. A missing key
                // throws, and the window keeps its layout defaults.
                Boolean isMeng = object.getBoolean("isMeng");
                AroundParking parking = new AroundParking(_distance,_name,_address,isMeng);
                if (isMeng) {
                    distanceView.setTextColor(context.getResources().getColor(R.color.blue_text));
                    carIcon.setImageResource(R.mipmap.mengge_car);
                    moneyIcon.setImageResource(R.mipmap.mengge_money);
                } else {
                    distanceView.setTextColor(context.getResources().getColor(R.color.purple_text));
                    carIcon.setImageResource(R.mipmap.other_car);
                    moneyIcon.setImageResource(R.mipmap.other_money);
                }
                 // Distance gets an "m" suffix: "350" shows as "350m".
                 distanceView.setText(parking.get_distance()+"m");
                 nameView.setText(parking.get_name());
                 addressView.setText(parking.get_address());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = inflater.getContext();
        View rootView = View.inflate(context, R.layout.parking_map_main,null);
        ButterKnife.bind(this, rootView);
        // The loading dialog shown here is closed by onMapLoaded, or by setupMap when there are no
        // rows.
        loadingDialog = LoadingDialog.createLoadingDialog(context, 1);
        loadingDialog.show();
        loadParkingList();
        // The map view gets its create call with the saved state before setupMap asks it for the
        // map.
        mapView.onCreate(savedInstanceState);
        setupMap();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager builds this page beside the list, so it rereads the list's data each time it
        // is shown: more pages loaded or a place searched since then show too.
        if (isVisibleToUser && mapView != null) {
            // Reached only once onCreateView has bound mapView; hints that arrive earlier are
            // skipped by the null check.
            loadParkingList();
            setupMap();
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for each opened info window and filled from the marker's snippet.
        View infoWindow = View.inflate(this.context, R.layout.parking_map_marker, null);
        fillInfoWindow(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(final Marker marker) {
        Toast.makeText(context, "getInfoContents()", Toast.LENGTH_SHORT).show();
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public void onMapLoaded() {
        // Closes the dialog from onCreateView and fits the camera around all parkings with 150
        // pixels of padding.
        loadingDialog.dismiss();
        LatLngBounds bounds = computeBounds();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
    }

    /**
     * 点中marker事件回调接口
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (map != null) {
            // Tapping the selected marker again hides its window and clears the selection; any
            // other marker bounces and becomes selected.
            if(marker.equals(selectedMarker)) {
                marker.hideInfoWindow();
                selectedMarker = null;
            } else {
                animateMarker(marker);
                selectedMarker = marker;
            }

        }
        // Returning false leaves the map's default marker handling in place.
        return false;
    }

    /**
     * 监听拖动marker时事件回调
     */
    @Override
    public void onMarkerDrag(Marker marker) {
        Toast.makeText(context, "onMakerDrag", Toast.LENGTH_SHORT).show();
    }

    /**
     * 监听拖动marker结束事件回调
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        Toast.makeText(context, "onMarkerDragEnd", Toast.LENGTH_SHORT).show();
    }

    /**
     * 监听开始拖动marker事件回调
     */
    @Override
    public void onMarkerDragStart(Marker marker) {
        Toast.makeText(context, "onMarkerDrag", Toast.LENGTH_SHORT).show();
    }

    /**
     * 销毁地图
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 恢复地图的绘制
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 暂停地图的绘制
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 保存地图当前的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked shows only Meng markers and unchecked shows all. A JSONException from a snippet
        // is printed after the map was already cleared, so the map is left without markers.
        if (isChecked) {
            try {
                addMengMarkers();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                addMarkers();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
