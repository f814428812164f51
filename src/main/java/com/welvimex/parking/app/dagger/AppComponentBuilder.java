/*
 * Collects the AppModule for DaggerAppComponent. appModule must be called with a non-null module
 * before build, and each build makes a new component over that same module.
 */
package com.welvimex.parking.app.dagger;

public final class AppComponentBuilder {
    AppModule appModule;

    AppComponentBuilder() {
    }

    /**
     * Throws IllegalStateException unless appModule was called first.
     */
    public AppInjector build() {
        if (appModule == null) {
            throw new IllegalStateException("appModule must be set");
        } else {
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public AppComponentBuilder appModule(AppModule appModule) {
        if (appModule == null) {
            throw new NullPointerException("appModule");
        } else {
            this.appModule = appModule;
            return this;
        }
    }
}
