/*
 * Dagger member injector for MyLockActivity: each injectMembers call sets the activity's component
 * from the provider.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets MyLockActivity.component.
 */
public final class MyLockActivityInjector implements MembersInjector<MyLockActivity> {
    private final Provider<ApiService> componentProvider;

    MyLockActivityInjector(Provider<ApiService> componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<MyLockActivity> create(Provider<ApiService> componentProvider) {
        return new MyLockActivityInjector(componentProvider);
    }

    @Override
    public void injectMembers(MyLockActivity instance) {
        // The provider is asked on every injection, so scoping decides whether instances are
        // shared.
        instance.component = componentProvider.get();
    }
}
