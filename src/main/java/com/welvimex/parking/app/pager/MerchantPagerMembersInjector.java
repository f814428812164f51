/*
 * Fills a MerchantPager's injected fields. The base injector sets the BasePager members first,
 * then component gets a fresh value from the ApiService provider. create and the constructor only
 * store the two collaborators, and injectMembers rejects a null instance with
 * NullPointerException.
 */
package com.welvimex.parking.app.pager;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.welvimex.parking.app.dagger.ApiService;

public final class MerchantPagerMembersInjector implements MembersInjector<MerchantPager> {
  private final MembersInjector<BasePager> baseInjector;
  private final Provider<ApiService> componentProvider;

  public MerchantPagerMembersInjector(MembersInjector<BasePager> baseInjector,
      Provider<ApiService> componentProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<MerchantPager> create(MembersInjector<BasePager> baseInjector,
      Provider<ApiService> componentProvider) {
    return new MerchantPagerMembersInjector(baseInjector, componentProvider);
  }

  @Override
  public void injectMembers(MerchantPager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BasePager fields are filled before component, so any base setup is done by the time
    // component is assigned.
    baseInjector.injectMembers(instance);
    instance.component = componentProvider.get();
  }
}
