/*
 * Paged nearby-parking search: center, radius, page size, page index and sign become GET query
 * parameters on /parkingAround, and the reply is converted into an AjaxResponseBean.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkService {

    @GET("/parkingAround")
    public AjaxResponseBean parkingAround(@Query("center") String center, 
                                          @Query("radius") int radius,
                                          @Query("pageSize") int pageSize, 
                                          @Query("pageIndex") int pageIndex, 
                                          @Query("sign") String sign);
}
