/*
 * Lists a user's parking ticket orders through /parkingTicketOrderList, filtered by an integer
 * status sent with userId and sign as query parameters.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingTicketListService {

    @GET("/parkingTicketOrderList")
    public AjaxResponseBean parkingTicketOrderList(@Query("userId") String userId,
                                                   @Query("sign") String sign,
                                                   @Query("status") int status);
}
