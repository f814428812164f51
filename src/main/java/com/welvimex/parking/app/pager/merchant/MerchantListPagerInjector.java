/*
 * Dagger members injector for MerchantListPager. It runs the Fragment supertype's injection first
 * and then sets the pager's component field from the ApiService provider; the request tasks reach
 * their service through that field.
 */
package com.welvimex.parking.app.pager.merchant;

import android.support.v4.app.Fragment;

import com.welvimex.parking.app.dagger.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MerchantListPagerInjector implements MembersInjector<MerchantListPager> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<ApiService> componentProvider;

  public MerchantListPagerInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ApiService> componentProvider) {  
    // These checks run only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<MerchantListPager> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ApiService> componentProvider) {  
      return new MerchantListPagerInjector(supertypeInjector, componentProvider);
  }

  @Override
  public void injectMembers(MerchantListPager instance) {  
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // Supertype fields are injected before this class's own field, and a null instance has already
    // been rejected above with a NullPointerException.
    supertypeInjector.injectMembers(instance);  
    instance.component = componentProvider.get();
  }
}
