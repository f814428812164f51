/*
 * Fetches a user's parking fees one page at a time from /parkingFeeList; paging uses pageSize and
 * currentPage, and the ints are sent as their decimal text.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingFeeListService {

    @GET("/parkingFeeList")
    public AjaxResponseBean parkingFeeList(@Query("userId") String userId,
                                           @Query("pageSize") int pageSize, 
                                           @Query("currentPage") int currentPage, 
                                           @Query("sign") String sign);
}
