/*
 * Fills a ParkingTicketActivity for dependency injection. The AppCompatActivity injector runs
 * first, and then the component field gets a value from the ApiService provider. create is a
 * static factory for the same constructor. A null instance throws NullPointerException before
 * anything is injected.
 */
package com.welvimex.parking.app.activity;

import android.support.v7.app.AppCompatActivity;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ParkingTicketActivityInjector
        implements MembersInjector<ParkingTicketActivity> {
    private final MembersInjector<AppCompatActivity> activityInjector;
    private final Provider<ApiService> appComponentProvider;

    public ParkingTicketActivityInjector(MembersInjector<AppCompatActivity> activityInjector,
                                         Provider<ApiService> appComponentProvider) {
        assert activityInjector != null;
        this.activityInjector = activityInjector;
        assert appComponentProvider != null;
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public void injectMembers(ParkingTicketActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass injector runs before this class's own field is assigned, which is the
        // usual order for member injection.
        activityInjector.injectMembers(instance);
        instance.component = appComponentProvider.get();
    }

    public static MembersInjector<ParkingTicketActivity> create(
            MembersInjector<AppCompatActivity> activityInjector,
            Provider<ApiService> appComponentProvider) {
        return new ParkingTicketActivityInjector(activityInjector, appComponentProvider);
    }
}
