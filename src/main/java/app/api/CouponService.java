/*
 * Declares the two coupon calls: a paged search around a center point, and the request that turns
 * one coupon into a coupon order for a user. Both are signed GETs that block until the reply is
 * decoded.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * searchCouponsAround sends no userId, so its sign is the only parameter besides location and
 * paging.
 */
public interface CouponService {
    /**
     * client search coupon
     */
    @GET("/couponAround")
    AjaxResponseBean searchCouponsAround(@Query("center") String center,
                                         @Query("radius") int radius,
                                         @Query("pageSize") int pageSize,
                                         @Query("pageIndex") int pageIndex,
                                         @Query("sign") String sign);

    /**
     * client get coupon
     */
    @GET("/couponOrderAdd")
    AjaxResponseBean addCouponOrder(@Query("couponId") String couponId,
                                    @Query("userId") String userId,
                                    @Query("sign") String sign);
}
