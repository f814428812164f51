/*
 * Supplies ApiService instances to Dagger by asking the module to wrap a RestAdapter drawn from
 * the given provider. Each get call produces a fresh adapter and service.
 */
package com.welvimex.parking.app.dagger;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit.RestAdapter;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final AppModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public ApiServiceFactory(AppModule module, Provider<RestAdapter> restAdapterProvider) {
        // These asserts run only when JVM assertions are enabled, so a null argument can get past
        // them and fail later in get.
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    public static Factory<ApiService> create(AppModule module, Provider<RestAdapter> restAdapterProvider) {
        return new ApiServiceFactory(module, restAdapterProvider);
    }

    @Override
    public ApiService get() {
        ApiService result = module.createApiService(restAdapterProvider.get());
        // A null from the module fails here, not in the object being injected.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
