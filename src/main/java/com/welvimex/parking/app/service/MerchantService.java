/*
 * Declares the merchant coupon endpoints: a paged nearby-coupon search, and a call that places a
 * coupon order for a user.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface MerchantService {

    @GET("/couponAround")
    public AjaxResponseBean couponAround(@Query("center") String center, 
                                         @Query("radius") int radius,
                                         @Query("pageSize") int pageSize, 
                                         @Query("pageIndex") int pageIndex, 
                                         @Query("sign") String sign);

    /**
     * Uses GET even though it creates an order, so couponId, userId and sign all appear in the
     * URL.
     */
    @GET("/couponOrderAdd")
    public AjaxResponseBean couponOrderAdd(@Query("couponId") String couponId,
                                           @Query("userId") String userId,
                                           @Query("sign") String sign);
}
