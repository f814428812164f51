/*
 * Supplies AroundMerchant instances to the injection graph and fills in their provider field.
 * attach must run first, because it looks up the BootstrapServiceProvider binding that get and
 * injectMembers later read. Both of those fail if they are called before linking.
 */
package com.welvimex.parking.app.service.request;

import com.welvimex.parking.app.dagger.BootstrapServiceProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code AroundMerchant}
 *
 */
public final class AroundMerchant$$InjectAdapter extends Binding<AroundMerchant> implements Provider<AroundMerchant>, MembersInjector<AroundMerchant> {
  private Binding<BootstrapServiceProvider> provider;

  public AroundMerchant$$InjectAdapter() {
    // Registers under both the plain key and the members key. The false flag marks the binding as
    // unscoped, so each get builds a new object.
    super("com.welvimex.parking.app.service.request.AroundMerchant", "members/com.welvimex.parking.app.service.request.AroundMerchant", false, AroundMerchant.class);
  }

  /**
   * {@inheritDoc}
   */
  public void attach(Linker linker) {

    provider = (Binding<BootstrapServiceProvider>)linker.requestBinding("com.welvimex.parking.app.dagger.BootstrapServiceProvider", AroundMerchant.class);
  }

  /**
   * {@inheritDoc}
   */
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set grows, because the no-arg constructor needs nothing.
    injectMembersBindings.add(provider);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AroundMerchant get() {
    AroundMerchant result = new AroundMerchant();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void injectMembers(AroundMerchant object) {

    object.provider = provider.get();
  }
}
