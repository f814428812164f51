package com.welvimex.parking.app.activity;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvimex.parking.app.dagger.ApiService;

/**
 * Dagger members injector for the login activity. It first runs the AppCompatActivity injector,
 * then sets the activity's appComponent from the ApiService provider. The create factory builds it
 * from those two dependencies.
 */
public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
    private final MembersInjector<AppCompatActivity> supertypeInjector;
    private final Provider<ApiService> componentProvider;

    public LoginActivityInjector(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<ApiService> componentProvider) {
        // These asserts only act when assertions are enabled; otherwise a null argument is stored
        // and fails at injection time.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Rejects a null instance before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // This is the service LoginTask later reaches through appComponent, so injection must come
        // before any login task runs.
        instance.appComponent = componentProvider.get();
    }

    public static MembersInjector<LoginActivity> create(
            MembersInjector<AppCompatActivity> supertypeInjector,
            Provider<ApiService> componentProvider) {
        return new LoginActivityInjector(supertypeInjector, componentProvider);
    }

}
