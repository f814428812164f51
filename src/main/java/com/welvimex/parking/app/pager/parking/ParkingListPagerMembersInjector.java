/*
 * Injects a ParkingListPager in two steps: the Fragment injector fills the superclass members
 * first, then the component field is set from the ApiService provider. Instances come from create,
 * which just calls the constructor.
 */
package com.welvimex.parking.app.pager.parking;

import android.support.v4.app.Fragment;

import com.welvimex.parking.app.dagger.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * 按需注入成员及其父类成员
 *
 */
public final class ParkingListPagerMembersInjector implements MembersInjector<ParkingListPager> {
	private final MembersInjector<Fragment> fragmentMembersInjector;
		  private final Provider<ApiService> componentProvider;
		  
	  public ParkingListPagerMembersInjector(MembersInjector<Fragment> fragmentMembersInjector, 
			  Provider<ApiService> componentProvider) {
	    // The asserts check only when assertions are enabled; otherwise null arguments are kept as
	    // given.
	    assert fragmentMembersInjector != null;
	    this.fragmentMembersInjector = fragmentMembersInjector;
	    assert componentProvider != null;
	    this.componentProvider = componentProvider;
	  }
	  
	public static MembersInjector<ParkingListPager> create(
			MembersInjector<Fragment> fragmentMembersInjector,
			Provider<ApiService> componentProvider) {
		return new ParkingListPagerMembersInjector(fragmentMembersInjector,
				componentProvider);
	}
	
	@Override
	public void injectMembers(ParkingListPager instance) {
	    if (instance == null) {
	        throw new NullPointerException("Cannot inject members into a null reference");
	     }
	    fragmentMembersInjector.injectMembers(instance);
	    // A new provider get() call is made for every injected instance.
	    instance.component = componentProvider.get();
	}

}
