/*
 * Supplies a RestAdapter by calling the module's createRestAdapter on every get, with no caching,
 * so each caller gets a new adapter.
 */
package com.welvimex.parking.app.dagger;

import dagger.internal.Factory;
import retrofit.RestAdapter;

public final class RestAdapterFactory implements Factory<RestAdapter> {
    private final AppModule module;

    public RestAdapterFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<RestAdapter> create(AppModule module) {
        return new RestAdapterFactory(module);
    }

    @Override
    public RestAdapter get() {
        RestAdapter result = module.createRestAdapter();
        // A null from the module fails here with a NullPointerException.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
