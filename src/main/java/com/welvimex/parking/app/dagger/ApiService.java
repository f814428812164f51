/*
 * Wraps one RestAdapter and builds a new ApiClient over it on each getService call; every such
 * client shares that adapter.
 */
package com.welvimex.parking.app.dagger;

import app.api.ApiClient;
import retrofit.RestAdapter;

public class ApiService {

    private RestAdapter restAdapter;

    public ApiService(RestAdapter restAdapter) {
        this.restAdapter = restAdapter;
    }

    public ApiClient getService() {
        return new ApiClient(restAdapter);
    }
}
