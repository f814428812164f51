/*
 * Declares the signed GET that fetches the coupon orders of one user, identified only by userId.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface CouponOrderListService {
    @GET("/couponOrderList")
    AjaxResponseBean getCouponOrders(@Query("userId") String userId,
                                     @Query("sign") String sign);
}
