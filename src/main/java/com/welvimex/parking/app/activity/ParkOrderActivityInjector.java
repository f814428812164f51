/*
 * Dagger member injector for ParkOrderActivity. It applies the AppCompatActivity injector first
 * and then assigns component from the provider.
 */
package com.welvimex.parking.app.activity;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvimex.parking.app.dagger.ApiService;

public final class ParkOrderActivityInjector implements MembersInjector<ParkOrderActivity> {
  private final MembersInjector<AppCompatActivity> parentInjector;
  private final Provider<ApiService> dependencyProvider;

  public ParkOrderActivityInjector(
      MembersInjector<AppCompatActivity> parentInjector, Provider<ApiService> dependencyProvider) {
    // These asserts only take effect with assertions enabled; otherwise a null is stored as given.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ParkOrderActivity> create(
      MembersInjector<AppCompatActivity> parentInjector, Provider<ApiService> dependencyProvider) {
    return new ParkOrderActivityInjector(parentInjector, dependencyProvider);
  }

  @Override
  public void injectMembers(ParkOrderActivity instance) {
    // A null activity fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members go first, then the subclass's own field.
    parentInjector.injectMembers(instance);
    // The provider is called on each injection; sharing depends on its scope.
    instance.component = dependencyProvider.get();
  }
}
