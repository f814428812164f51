/*
 * Turns JSON text into coupon and nearby-parking lists. Coupons are read through Gson with a type
 * token, and parkings through org.json, one field at a time.
 */
package app.parking.util;

import com.welvimex.parking.app.bean.AroundParking;
import com.welvimex.parking.app.bean.Coupon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParkingJsonParser
{
	
	public static ArrayList<Coupon> parseCoupons(String jsonDataRes)
	{
		// The TypeToken subclass carries List<Coupon> so Gson builds Coupon elements; the assignment
		// assumes Gson returns an ArrayList for a List type.
		ArrayList<Coupon> couponList = GsonUtil.createGson().fromJson(jsonDataRes, new CouponListType().getType());
		
		return couponList;
	}
	
	/**
	 * Input must be a JSON array; "[]" gives an empty list, and a bad array, a missing key or a
	 * wrong value type throws JSONException.
	 */
	public static ArrayList<AroundParking> parseAroundParkings(String jsonDataRes) throws JSONException
	{
		ArrayList<AroundParking> aroundList = new ArrayList<AroundParking>();
		JSONArray jArray = new JSONArray(jsonDataRes);
		for (int i = 0; i < jArray.length(); i++)
        {
			// A non-object element fails this cast with ClassCastException.
			JSONObject jObject = (JSONObject) jArray.get(i);
			
    		// Every key except isMeng has a leading underscore; the constructor takes location
    		// first, then distance, name, address and the flag.
    		String parkingName =  jObject.getString("_name");
    		String parkingAddress = jObject.getString("_address");
    		String parkingDistance = jObject.getString("_distance");
    		String parkingLatlon = jObject.getString("_location");
    		Boolean parkingIsMeng = jObject.getBoolean("isMeng");
			
    		AroundParking parking =  new AroundParking(parkingLatlon, parkingDistance,
    											       parkingName,	parkingAddress, parkingIsMeng);
    		aroundList.add(parking);
		}
		
		return aroundList;
		
	}
	
}
