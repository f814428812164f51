/*
 * Checks in one parking ticket order with GET /parkingTicketOrderCheckIn; Retrofit repeats the
 * couponOrderId query key once per array element, and null values are left out of the URL.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingTicketOrderCheckInService {

    @GET("/parkingTicketOrderCheckIn")
    public AjaxResponseBean parkingTicketOrderCheckIn(@Query("userId") String userId,
                                                      @Query("ticketOrderId") String ticketOrderId,
                                                      @Query("couponOrderId") String[] couponOrderId,
                                                      @Query("sign") String sign);
}
