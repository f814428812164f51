/*
 * Injects a PayDetailActivity. The plain Activity injector sets inherited members first, then
 * component receives an ApiService from the provider. The constructor and create both store the
 * two collaborators for use on every injection.
 */
package com.welvimex.parking.app.activity;

import android.app.Activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvimex.parking.app.dagger.ApiService;

public final class PayDetailActivityInjector implements MembersInjector<PayDetailActivity> {
  private final MembersInjector<Activity> parentInjector;
  private final Provider<ApiService> dependencyProvider;

  public PayDetailActivityInjector(
      MembersInjector<Activity> parentInjector, Provider<ApiService> dependencyProvider) {
    // These null checks take effect only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<PayDetailActivity> create(
      MembersInjector<Activity> parentInjector, Provider<ApiService> dependencyProvider) {
    return new PayDetailActivityInjector(parentInjector, dependencyProvider);
  }

  @Override
  public void injectMembers(PayDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are set before component, and the provider is called once for each injected
    // instance.
    parentInjector.injectMembers(instance);
    instance.component = dependencyProvider.get();
  }
}
