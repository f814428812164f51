/*
 * Builds the RestAdapter and ApiService that RestAdapterFactory and ApiServiceFactory hand out.
 */
package com.welvimex.parking.app.dagger;

import android.content.Context;

import retrofit.RestAdapter;

public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context.getApplicationContext();
    }

    RestAdapter createRestAdapter() {
        // Reads the endpoint from the system property parking.endpoint, falling back to a fixed
        // default. Each call builds a new adapter.
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("parking.endpoint", "https://app.backend.example"))
                .setLogLevel(RestAdapter.LogLevel.BASIC).build();

    }

    ApiService createApiService(RestAdapter restAdapter) {
        return new ApiService(restAdapter);
    }

}
