package com.welvimex.parking.app.dagger;

public final class AppComponentBuilder {
    AppModule baseModule;

    AppComponentBuilder() {
    }

    /**
     * Throws IllegalStateException unless appModule was called first.
     */
    public AppInjector build() {
        if (baseModule == null) {
            throw new IllegalStateException("baseModule must be set");
        } else {
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Rejects null at once; a later call replaces the earlier module.
     */
    public AppComponentBuilder appModule(AppModule baseModule) {
        if (baseModule == null) {
            throw new NullPointerException("baseModule");
        } else {
            this.baseModule = baseModule;
            return this;
        }
    }
}
