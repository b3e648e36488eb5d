/*
 * Creates a new RegisterViewModel for each get() call from the ServiceHolder its provider returns;
 * the instance is typed Object because Provider is raw.
 */
package com.velrenor.ui.viewmodels;

import app.factory.ServiceHolder;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Provider {
  public final Provider<ServiceHolder> repositoryProvider;

  public RegisterViewModel_Factory(Provider<ServiceHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    ServiceHolder repository = repositoryProvider.get();
    return new RegisterViewModel(repository);
  }
}
