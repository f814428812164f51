/*
 * Sets a LogoutDialog's component field to the ApiService obtained from a Provider. injectMembers
 * throws NullPointerException on a null dialog and otherwise calls get once per call.
 */
package com.welvimex.parking.app.view;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
  private final Provider<ApiService> componentProvider;

  public LogoutDialog_MembersInjector(Provider<ApiService> componentProvider) {  
    // Active only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<LogoutDialog> create(Provider<ApiService> componentProvider) {  
      return new LogoutDialog_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(LogoutDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = componentProvider.get();
  }

}
