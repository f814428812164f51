/*
 * Dagger members injector for LeftMenuFragment. injectMembers lets the BaseFragment injector fill
 * inherited fields, then sets the package-level component field from the ApiService provider. A
 * null instance raises NullPointerException, and create is the static factory.
 */
package com.welvimex.parking.app.fragment;

import com.welvimex.parking.app.dagger.ApiService;

public final class LeftMenuFragmentInjector implements dagger.MembersInjector<LeftMenuFragment> {
  private final dagger.MembersInjector<BaseFragment> supertypeInjector;
  private final javax.inject.Provider<ApiService> componentProvider;

  public LeftMenuFragmentInjector(dagger.MembersInjector<BaseFragment> supertypeInjector, javax.inject.Provider<ApiService> componentProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise null arguments are
    // stored and fail at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static dagger.MembersInjector<LeftMenuFragment> create(dagger.MembersInjector<BaseFragment> supertypeInjector, javax.inject.Provider<ApiService> componentProvider) {  
      return new LeftMenuFragmentInjector(supertypeInjector, componentProvider);
  }

  @Override 
  public void injectMembers(LeftMenuFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited fields are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.component = componentProvider.get();
  }
}
