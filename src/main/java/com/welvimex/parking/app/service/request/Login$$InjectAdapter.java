/*
 * Binds Login for injection. attach resolves the BootstrapServiceProvider binding, get makes a
 * Login with its no-arg constructor, and injectMembers copies the resolved provider into the
 * instance's field, so attach has to come before either of them.
 */
package com.welvimex.parking.app.service.request;

import com.welvimex.parking.app.dagger.BootstrapServiceProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code Login}
 *
 */
public final class Login$$InjectAdapter extends Binding<Login> implements Provider<Login>, MembersInjector<Login> {
  private Binding<BootstrapServiceProvider> provider;

  public Login$$InjectAdapter() {
    // Unscoped (false), so every get returns a fresh Login, keyed both as a type and under
    // members/.
    super("com.welvimex.parking.app.service.request.Login", "members/com.welvimex.parking.app.service.request.Login", false, Login.class);
  }

  /**
   * {@inheritDoc}
   */
  public void attach(Linker linker) {

    provider = (Binding<BootstrapServiceProvider>)linker.requestBinding("com.welvimex.parking.app.dagger.BootstrapServiceProvider", Login.class);
  }

  /**
   * {@inheritDoc}
   */
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The dependency is a field, not a constructor argument, so it goes into the members set only.
    injectMembersBindings.add(provider);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Login get() {
    Login result = new Login();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void injectMembers(Login object) {

    object.provider = provider.get();
  }
}
