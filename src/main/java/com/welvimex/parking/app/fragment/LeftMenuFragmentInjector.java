package com.welvimex.parking.app.fragment;

import com.welvimex.parking.app.dagger.ApiService;

/**
 * Injects LeftMenuFragment by setting the base-class members first, then component.
 */
public final class LeftMenuFragmentInjector implements bo.a_2<LeftMenuFragment> {
  private final bo.a_2<BaseFragment> supertypeInjector;
  private final bp.a_2<ApiService> componentProvider;

  public LeftMenuFragmentInjector(bo.a_2<BaseFragment> supertypeInjector, bp.a_2<ApiService> componentProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is accepted
    // here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static bo.a_2<LeftMenuFragment> create(bo.a_2<BaseFragment> supertypeInjector, bp.a_2<ApiService> componentProvider) {  
      return new LeftMenuFragmentInjector(supertypeInjector, componentProvider);
  }

  @Override 
  public void a(LeftMenuFragment instance) {  
    // Fails at once on a null fragment instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so the base-class members are set before this class's own.
    supertypeInjector.a(instance);
    instance.component = componentProvider.b();
  }
}
