/*
 * Shows merchants stored as a JSON array in shared preferences as markers on a map, and opens a
 * merchant's details from its marker. initViews parses the cached string twice, into a JSON array
 * and into a coupon list. loadData then places one marker per coupon and keeps the matching JSON
 * object's text as that marker's snippet. The snippet is the only data a marker carries:
 * createInfoWindow parses it back to fill the name, address, description and distance, and a click
 * on the window hands the same text to MerchantDetailActivity.
 */
package com.welvimex.parking.app.pager.subpageMerchant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import util.AppUtil;
import util.CouponParser;
import util.JsonHelper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.welvimex.parking.app.R;
import com.welvimex.parking.app.activity.MerchantDetailActivity;
import com.welvimex.parking.app.dto.CouponTaskDto;
import com.welvimex.parking.app.pager.BaseMapPager;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class MerchantMapPager extends BaseMapPager {
    @Override
    protected void initViews() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("com.welvimex.parking.app", 0);
        String merchantMessage = sharedPreferences.getString("merchantMessage", "[]");
        try {
            // The JSON array and the parsed coupons come from the same string. loadData pairs them
            // by index, so the parser must keep the array's order and length. Nothing cached yet
            // reads as an empty array; a malformed string throws here, and both fields keep their
            // previous values.
            merchantJsonArray = new JSONArray(merchantMessage);
            coupons = CouponParser.parseCoupons(merchantMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle activityCreated){
        super.onActivityCreated(activityCreated);
        cb_toggle.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Removing all earlier markers first keeps repeated loads from stacking duplicates on the
        // map.
        map.clear();
        markerOptions = new ArrayList<MarkerOptions>();
        for (int i = 0; i < coupons.size(); i++) {
            CouponTaskDto item = coupons.get(i);
            LatLng position = new LatLng(item.getMerchantUserLatitude(),
                    item.getMerchantUserLongitude());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(position);
            try {
                // The snippet is the whole JSON text of merchant i. If the array has no element at
                // i, the exception is logged and the marker has no snippet, so its info window
                // stays unfilled because fillInfoWindow skips an empty snippet.
                markerOption.snippet(merchantJsonArray.get(i).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            markerOption.draggable(true);

            // The marker icon is decoded from resources again for every coupon.
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.merchant)));

            markerOption.setFlat(true);
            markerOptions.add(markerOption);
        }
        // The true flag asks the map to move its view to take in the added markers.
        map.addMarkers(markerOptions, true);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void fitMapToMarkers() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onInfoWindowClicked(Marker marker) {
        Intent intent = new Intent(context, MerchantDetailActivity.class);
        // The detail screen gets the merchant's JSON text unchanged, under the key couponStr.
        intent.putExtra("couponStr", marker.getSnippet());
        context.startActivity(intent);
    }

    @Override
    protected View createInfoWindow(Marker marker) {
        View infoWindow = View.inflate(context, R.layout.merchant_map_marker, null);
        fillInfoWindow(marker, infoWindow);
        return infoWindow;
    }

    private void fillInfoWindow(Marker marker, View view) {
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            // Injection points the four annotated TextView fields at the views of this freshly
            // inflated window, so it must run before any setText call; each new window binds them
            // again.
            x.view().inject(this, view);
            String title = marker.getSnippet();
            CouponTaskDto coupon = JsonHelper.getInstance().fromJson(title, CouponTaskDto.class);
            // An empty value leaves the layout's own text in that view.
            if(!TextUtils.isEmpty(coupon.getMerchantUserName())) {
                nameView.setText(coupon.getMerchantUserName());
            }
            if(!TextUtils.isEmpty(coupon.getMerchantUserAddress())) {
                addressView.setText(coupon.getMerchantUserAddress());
            }
            if(!TextUtils.isEmpty(coupon.getMerchantUserDescription())) {
                descriptionView.setText(coupon.getMerchantUserDescription());
            }
            // Distance is shown only when a location has been stored; the stored latitude and
            // longitude strings are parsed into doubles.
            if(coupon != null && !TextUtils.isEmpty(AppUtil.getLocation(context))) {
                LatLng latLng = new LatLng(coupon.getMerchantUserLatitude(), coupon.getMerchantUserLongitude());
                LatLng user = new LatLng(Double.valueOf(AppUtil.getLatitude(context)), Double.valueOf(AppUtil.getLongitude(context)));
                float distance = AMapUtils.calculateLineDistance(
                        user, latLng);
                // The pattern ".0" gives one decimal and no forced integer digit: 1234.56 metres
                // shows as "1234.6m", and 0.42 shows as ".4m".
                DecimalFormat decimalFormat = new DecimalFormat(".0");
                distanceView.setText(decimalFormat.format(distance) + "m");
            }
        }
    }

    ArrayList<CouponTaskDto> coupons;
    JSONArray merchantJsonArray;

    @ViewInject(R.id.tv_name)
    private TextView nameView;
    @ViewInject(R.id.tv_address)
    private TextView addressView;
    @ViewInject(R.id.tv_merchant_des)
    private TextView descriptionView;
    @ViewInject(R.id.tv_distance)
    private TextView distanceView;
}
