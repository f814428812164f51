/*
 * Lets the injection graph create ReceiveCoupon objects and set their provider field from the
 * BootstrapServiceProvider binding. The Linker supplies that binding in attach, which must happen
 * before get or injectMembers dereference it.
 */
package com.welvimex.parking.app.service.request;

import com.welvimex.parking.app.dagger.BootstrapServiceProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code ReceiveCoupon}
 *
 */
public final class ReceiveCoupon$$InjectAdapter extends Binding<ReceiveCoupon> implements Provider<ReceiveCoupon>, MembersInjector<ReceiveCoupon> {
  private Binding<BootstrapServiceProvider> provider;

  public ReceiveCoupon$$InjectAdapter() {
    super("com.welvimex.parking.app.service.request.ReceiveCoupon", "members/com.welvimex.parking.app.service.request.ReceiveCoupon", false, ReceiveCoupon.class);
  }

  /**
   * {@inheritDoc}
   */
  public void attach(Linker linker) {

    // ReceiveCoupon.class is passed as the requester, so a missing binding can be reported against
    // it.
    provider = (Binding<BootstrapServiceProvider>)linker.requestBinding("com.welvimex.parking.app.dagger.BootstrapServiceProvider", ReceiveCoupon.class);
  }

  /**
   * {@inheritDoc}
   */
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(provider);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ReceiveCoupon get() {
    // Builds the object with the no-arg constructor and then assigns provider through
    // injectMembers.
    ReceiveCoupon result = new ReceiveCoupon();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void injectMembers(ReceiveCoupon object) {

    // Replaces whatever the field held with the linked provider's current value.
    object.provider = provider.get();
  }
}
