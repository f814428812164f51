/*
 * Dagger members injector for PlateNumberActivity. It injects AppCompatActivity members first,
 * then stores the ApiService from the provider in appComponent, the field PlateNumberFetchTask
 * reads to reach the service.
 */
package com.welvimex.parking.app.activity;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvimex.parking.app.dagger.ApiService;

public final class PlateNumberActivityInjector implements MembersInjector<PlateNumberActivity> {
  private final MembersInjector<AppCompatActivity> parentInjector;
  private final Provider<ApiService> dependencyProvider;

  /**
   * The asserts only run when assertions are enabled; with them off, a null argument is stored and
   * fails at injection time.
   */
  public PlateNumberActivityInjector(
      MembersInjector<AppCompatActivity> parentInjector, Provider<ApiService> dependencyProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<PlateNumberActivity> create(
      MembersInjector<AppCompatActivity> parentInjector, Provider<ApiService> dependencyProvider) {
        return new PlateNumberActivityInjector(parentInjector, dependencyProvider);
  }

  @Override
  public void injectMembers(PlateNumberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection comes first so inherited state exists before the subclass field is set.
    parentInjector.injectMembers(instance);
    instance.appComponent = dependencyProvider.get();
  }
}
