/*
 * Dagger members injector for MerchantAdapter. create builds it from an injector for the
 * BaseAdapter supertype and an ApiService provider. injectMembers first runs the supertype
 * injector on the adapter, then sets the adapter's component field from the provider. It must be
 * called on an adapter that already exists.
 */
package com.welvimex.parking.app.adapter;

import android.widget.BaseAdapter;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MerchantAdapterMembersInjector implements MembersInjector<MerchantAdapter> {

    private final MembersInjector<BaseAdapter> baseAdapterInjector;
    private final Provider<ApiService> dependencyProvider;

    public MerchantAdapterMembersInjector(MembersInjector<BaseAdapter> baseAdapterInjector, Provider<ApiService> dependencyProvider){
        assert baseAdapterInjector != null;
        this.baseAdapterInjector = baseAdapterInjector;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<MerchantAdapter> create(MembersInjector<BaseAdapter> baseAdapterInjector, Provider<ApiService> dependencyProvider){
        return new MerchantAdapterMembersInjector(baseAdapterInjector, dependencyProvider);
    }


    @Override
    public void injectMembers(MerchantAdapter instance) {
        // A null instance stops here with NullPointerException, before either injection step runs.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseAdapterInjector.injectMembers(instance);
        // get() is called once per injection, so whether adapters share one ApiService depends on
        // how the provider is scoped.
        instance.component = dependencyProvider.get();
    }
}
