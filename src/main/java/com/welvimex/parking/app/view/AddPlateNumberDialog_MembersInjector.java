/*
 * Fills the component field of an AddPlateNumberDialog with an ApiService taken from a Provider.
 * create and the constructor build the same injector. injectMembers rejects a null dialog with a
 * NullPointerException, then calls get on the provider once per call.
 */
package com.welvimex.parking.app.view;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPlateNumberDialog_MembersInjector implements MembersInjector<AddPlateNumberDialog> {
  private final Provider<ApiService> componentProvider;

  public AddPlateNumberDialog_MembersInjector(Provider<ApiService> componentProvider) {  
    // Runs only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<AddPlateNumberDialog> create(Provider<ApiService> componentProvider) {  
      return new AddPlateNumberDialog_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(AddPlateNumberDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = componentProvider.get();
  }

}
