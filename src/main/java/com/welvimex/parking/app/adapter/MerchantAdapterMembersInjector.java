package com.welvimex.parking.app.adapter;

import android.widget.BaseAdapter;

import com.welvimex.parking.app.dagger.ApiService;

import injection.Injector;
import provider.InstanceProvider;

/**
 * Fills MerchantAdapter's injected members. The BaseAdapter members go first, then component from
 * the provider.
 */
public final class MerchantAdapterMembersInjector implements Injector<MerchantAdapter> {

    private final Injector<BaseAdapter> baseAdapterInjector;
    private final InstanceProvider<ApiService> dependencyProvider;

    public MerchantAdapterMembersInjector(Injector<BaseAdapter> baseAdapterInjector, InstanceProvider<ApiService> dependencyProvider){
        // These checks run only when assertions are enabled. Otherwise a null is stored and fails
        // later on inject.
        assert baseAdapterInjector != null;
        this.baseAdapterInjector = baseAdapterInjector;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
    }

    public static Injector<MerchantAdapter> create(Injector<BaseAdapter> baseAdapterInjector, InstanceProvider<ApiService> dependencyProvider){
        return new MerchantAdapterMembersInjector(baseAdapterInjector, dependencyProvider);
    }


    @Override
    public void inject(MerchantAdapter instance) {
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the subclass field.
        baseAdapterInjector.inject(instance);
        // get() is called on every inject. Whether instances are shared depends on the provider.
        instance.component = dependencyProvider.get();
    }
}
