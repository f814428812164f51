/*
 * Declares the parking payment calls, all as GET requests with every value in the query string:
 * one creates a parking fee through /parkingFeeAdd, and the other two take a parkingFeeId, for
 * /wechatPayUnifiedParkingFee and /parkingTicketOrderUnlock.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface PaymentService {

    /**
     * The /parkingFeeAdd path backs createOrder; parkingTicketOrderIds is a single string value,
     * not a list.
     */
    @GET("/parkingFeeAdd")
    public AjaxResponseBean createOrder(@Query("userId") String userId,
                                        @Query("parkingWorkerId") String parkingWorkerId,
                                        @Query("carId") String carId,
                                        @Query("totalFee") int totalFee,
                                        @Query("parkingTicketOrderIds") String parkingTicketOrderIds,
                                        @Query("sign") String sign);

    @GET("/wechatPayUnifiedParkingFee")
    public AjaxResponseBean wechatPayUnifiedParkingFee(@Query("userId") String userId,
                                        @Query("parkingFeeId") String parkingFeeId,
                                        @Query("sign") String sign);

    @GET("/parkingTicketOrderUnlock")
    public AjaxResponseBean parkingTicketOrderUnlock(@Query("userId") String userId,
            @Query("parkingFeeId") String parkingFeeId,
            @Query("sign") String sign);
}
