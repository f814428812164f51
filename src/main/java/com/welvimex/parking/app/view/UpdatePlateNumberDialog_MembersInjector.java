/*
 * Sets an UpdatePlateNumberDialog's component field from an ApiService Provider;
 * UpdatePlateNumberTask later calls getService on that field. injectMembers throws
 * NullPointerException for a null dialog and calls get once per call.
 */
package com.welvimex.parking.app.view;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePlateNumberDialog_MembersInjector implements MembersInjector<UpdatePlateNumberDialog> {
  private final Provider<ApiService> componentProvider;

  public UpdatePlateNumberDialog_MembersInjector(Provider<ApiService> componentProvider) {  
    // Checked only with assertions enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static MembersInjector<UpdatePlateNumberDialog> create(Provider<ApiService> componentProvider) {  
      return new UpdatePlateNumberDialog_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(UpdatePlateNumberDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = componentProvider.get();
  }

}
