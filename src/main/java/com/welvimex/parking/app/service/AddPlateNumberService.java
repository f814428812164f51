/*
 * Adds a car for a user with GET /carAdd, sending userId, plateNumber and sign as query
 * parameters.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface AddPlateNumberService {

    @GET("/carAdd")
    public AjaxResponseBean addPlateNumber(@Query("userId") String userId, @Query("plateNumber") String plateNumber,
            @Query("sign") String sign);
}
