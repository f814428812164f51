/*
 * Changes the plate number of one car, chosen by carId, through GET /carUpdate with the user's id
 * and sign.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface UpdatePlateNumberService {

    @GET("/carUpdate")
    public AjaxResponseBean updatePlateNumber(@Query("userId") String userId, @Query("carId") String carId,
            @Query("plateNumber") String plateNumber, @Query("sign") String sign);
}
