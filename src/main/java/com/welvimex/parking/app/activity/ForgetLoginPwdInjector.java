/*
 * Dagger members injector for the forgot-password activity. It first runs the AppCompatActivity
 * injector on the instance, then fills its daggerComponent field from the ApiService provider. The
 * static create factory is how it gets built.
 */
package com.welvimex.parking.app.activity;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvimex.parking.app.dagger.ApiService;

public final class ForgetLoginPwdInjector implements MembersInjector<ForgetLoginPwdAcitivity> {
    private final MembersInjector<AppCompatActivity> supertypeInjector;
    private final Provider<ApiService> componentProvider;

    public ForgetLoginPwdInjector(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<ApiService> componentProvider) {
        // These asserts check for null only when assertions are enabled; otherwise a null argument
        // is stored and fails on first use.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    @Override
    public void injectMembers(ForgetLoginPwdAcitivity instance) {
        // A null instance is rejected before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then this class's own field.
        supertypeInjector.injectMembers(instance);
        // get() is called on each injection; whether instances are shared depends on the
        // provider's scope.
        instance.daggerComponent = componentProvider.get();
    }

    public static MembersInjector<ForgetLoginPwdAcitivity> create(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<ApiService> componentProvider) {
        return new ForgetLoginPwdInjector(supertypeInjector, componentProvider);
    }

}
