/*
 * Dagger members injector for ShareRecordAdapter. create wraps a Provider of ApiService, and each
 * injectMembers call takes an instance from that provider and stores it in the adapter's
 * package-private component field.
 */
package com.welvimex.parking.app.adapter;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets ShareRecordAdapter.component.
 */
public final class ShareRecordAdapterInjector implements MembersInjector<ShareRecordAdapter> {
    private final Provider<ApiService> componentProvider;

    ShareRecordAdapterInjector(Provider<ApiService> componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<ShareRecordAdapter> create(Provider<ApiService> componentProvider) {
        return new ShareRecordAdapterInjector(componentProvider);
    }

    @Override
    public void injectMembers(ShareRecordAdapter instance) {
        instance.component = componentProvider.get();
    }
}
