/*
 * Looks up a parking worker by id through GET /parkingWorkerGet, passing the requesting userId and
 * sign alongside.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingWorkerGetService {

    @GET("/parkingWorkerGet")
    public AjaxResponseBean parkingWorkerGet(@Query("userId") String userId, @Query("parkingWorkerId") String parkingWorkerId,
            @Query("sign") String sign);
}
