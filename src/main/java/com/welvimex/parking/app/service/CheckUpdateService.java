/*
 * Fetches /version.json with no parameters and converts the body into an Update.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.Update;

import retrofit.http.GET;

public interface CheckUpdateService {

    @GET("/version.json")
    public Update checkUpdate();
}
