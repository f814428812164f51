/*
 * Sets a ShareDetailActivity's component field from the ApiService provider on each injection. No
 * parent injector runs first, so this field is the only one set.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ShareDetailActivity.component.
 */
public final class ShareDetailActivityInjector implements MembersInjector<ShareDetailActivity> {
    private final Provider<ApiService> componentProvider;

    ShareDetailActivityInjector(Provider<ApiService> componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<ShareDetailActivity> create(Provider<ApiService> componentProvider) {
        return new ShareDetailActivityInjector(componentProvider);
    }

    @Override
    public void injectMembers(ShareDetailActivity instance) {
        instance.component = componentProvider.get();
    }
}
