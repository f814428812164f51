/*
 * Gson type token that captures List<Coupon>, so deserialization keeps the element type.
 */
package app.parking.util;

import com.welvimex.parking.app.bean.Coupon;

import java.util.List;

import com.google.gson.reflect.TypeToken;

final class CouponListType extends TypeToken<List<Coupon>> 
{
	
}
