/*
 * The static create factory wraps a provider. Each injectMembers call asks that provider for an
 * ApiService and stores it in the receiver's component field, so each injected receiver gets
 * whatever the provider returns at that moment.
 */
package com.welvimex.parking.app.receiver;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets PakingPushMessageReceiver.component.
 */
public final class PakingPushMessageReceiverInjector implements MembersInjector<PakingPushMessageReceiver> {
    private final Provider<ApiService> componentProvider;

    PakingPushMessageReceiverInjector(Provider<ApiService> componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<PakingPushMessageReceiver> create(Provider<ApiService> componentProvider) {
        return new PakingPushMessageReceiverInjector(componentProvider);
    }

    @Override
    public void injectMembers(PakingPushMessageReceiver instance) {
        instance.component = componentProvider.get();
    }
}
