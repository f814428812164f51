/*
 * Injects the ApiService from a Provider into a ParkingTicketListDialog's component field, which
 * ParkingTicketListTask uses to request orders. injectMembers throws NullPointerException for a
 * null dialog and calls get once per call.
 */
package com.welvimex.parking.app.view;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingTicketListDialog_MembersInjector implements MembersInjector<ParkingTicketListDialog> {
  private final Provider<ApiService> componentProvider;

  public ParkingTicketListDialog_MembersInjector(Provider<ApiService> componentProvider) {  
    // Evaluated only when assertions are enabled.
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  /**
   * Same result as the constructor.
   */
  public static MembersInjector<ParkingTicketListDialog> create(Provider<ApiService> componentProvider) {  
      return new ParkingTicketListDialog_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(ParkingTicketListDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = componentProvider.get();
  }

}
