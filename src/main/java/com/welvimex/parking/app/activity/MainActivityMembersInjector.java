/*
 * Fills MainActivity's injected members. injectMembers first lets the SlidingFragmentActivity
 * injector handle inherited fields, then assigns appComponent from the ApiService provider,
 * calling get() once per injection.
 */
package com.welvimex.parking.app.activity;

import com.welvimex.parking.app.dagger.ApiService;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link MainActivity}.
 *
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<SlidingFragmentActivity> parentInjector;

  private final Provider<ApiService> appComponentProvider;

  public MainActivityMembersInjector(
      MembersInjector<SlidingFragmentActivity> parentInjector,
      Provider<ApiService> appComponentProvider) {
    // Java assertions run only when enabled at runtime, so these null checks do not fire in a
    // default run.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<SlidingFragmentActivity> parentInjector,
      Provider<ApiService> appComponentProvider) {
    return new MainActivityMembersInjector(parentInjector, appComponentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects null explicitly, so the failure names its cause rather than surfacing in a later
    // dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, base first.
    parentInjector.injectMembers(instance);
    instance.appComponent = appComponentProvider.get();
  }
}
