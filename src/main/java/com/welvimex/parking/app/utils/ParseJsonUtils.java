/*
 * Converts server JSON text into bean lists: coupons through Gson reflection, nearby parking
 * through org.json by reading fixed keys one object at a time.
 */
package com.welvimex.parking.app.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvimex.parking.app.bean.AroundParking;
import com.welvimex.parking.app.bean.Coupon;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJsonUtils {
    /**
     * 解析附近商家
     */
    public static ArrayList<Coupon> parseMerchantJson(String message) {
        Gson gson = app.parking.util.GsonUtil.createGson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds Coupon objects
        // rather than untyped maps.
        ArrayList<Coupon> merchantList = gson.fromJson(message, new TypeToken<List<Coupon>>() {}.getType());
        return merchantList;
    }

    /**
     * 解析停车位
     */
    public static ArrayList<AroundParking> parseParkingJson(String message) throws JSONException {
        ArrayList<AroundParking> aroundParkingList = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(message);
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element must be an object with all five keys; a missing key throws
            // JSONException, and "[]" yields an empty list.
            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
            String _name = jsonObject.getString("_name");
            String _address = jsonObject.getString("_address");
            String _distance = jsonObject.getString("_distance");
            String _location = jsonObject.getString("_location");
            Boolean isMeng = jsonObject.getBoolean("isMeng");
            // Constructor order differs from read order: location, distance, name, address,
            // isMeng.
            AroundParking aroundParking = new AroundParking(_location, _distance, _name, _address, isMeng);
            aroundParkingList.add(aroundParking);
        }
        return aroundParkingList;
    }

}
