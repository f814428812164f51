/*
 * Requests /couponOrderList for one user with a GET whose userId and sign go in the query string.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface CouponListService {

    @GET("/couponOrderList")
    public AjaxResponseBean couponOrderList(@Query("userId") String userId, @Query("sign") String sign);
}
