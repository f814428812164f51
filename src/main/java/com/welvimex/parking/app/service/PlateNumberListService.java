/*
 * Retrieves the user's registered cars from GET /carList, with userId and sign as query
 * parameters.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface PlateNumberListService {

    @GET("/carList")
    public AjaxResponseBean plateNumberList(@Query("userId") String userId, @Query("sign") String sign);
}
