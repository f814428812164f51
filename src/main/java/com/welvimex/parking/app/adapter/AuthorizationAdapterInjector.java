/*
 * Dagger members injector for AuthorizationAdapter. create wraps a Provider of ApiService, and
 * each injectMembers call asks that provider for an instance and stores it in the adapter's
 * package-private component field.
 */
package com.welvimex.parking.app.adapter;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets AuthorizationAdapter.component.
 */
public final class AuthorizationAdapterInjector implements MembersInjector<AuthorizationAdapter> {
    private final Provider<ApiService> componentProvider;

    AuthorizationAdapterInjector(Provider<ApiService> componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<AuthorizationAdapter> create(Provider<ApiService> componentProvider) {
        return new AuthorizationAdapterInjector(componentProvider);
    }

    @Override
    public void injectMembers(AuthorizationAdapter instance) {
        instance.component = componentProvider.get();
    }
}
