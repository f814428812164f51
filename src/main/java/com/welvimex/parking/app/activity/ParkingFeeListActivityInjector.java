/*
 * Fills a ParkingFeeListActivity for dependency injection. The AppCompatActivity injector runs
 * first, and then the appComponent field gets a value from the ApiService provider. create is a
 * static factory for the same constructor. Injecting into null throws NullPointerException before
 * anything is set.
 */
package com.welvimex.parking.app.activity;

import android.support.v7.app.AppCompatActivity;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ParkingFeeListActivityInjector
        implements MembersInjector<ParkingFeeListActivity> {
    private final MembersInjector<AppCompatActivity> activityInjector;
    private final Provider<ApiService> appComponentProvider;

    public ParkingFeeListActivityInjector(
            MembersInjector<AppCompatActivity> activityInjector,
            Provider<ApiService> appComponentProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null argument is
        // stored and only fails later, at injection time.
        assert activityInjector != null;
        this.activityInjector = activityInjector;
        assert appComponentProvider != null;
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public void injectMembers(ParkingFeeListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activityInjector.injectMembers(instance);
        instance.appComponent = appComponentProvider.get();
    }

    public static MembersInjector<ParkingFeeListActivity> create(
            MembersInjector<AppCompatActivity> activityInjector,
            Provider<ApiService> appComponentProvider) {
        return new ParkingFeeListActivityInjector(activityInjector, appComponentProvider);
    }
}
