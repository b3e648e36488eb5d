/*
 * Creates a fresh LoginViewModel each time get() runs, passing it the ServiceHolder returned by
 * the single provider supplied at construction.
 */
package com.velrenor.ui.viewmodels;

import app.factory.ServiceHolder;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Provider {
  public final Provider<ServiceHolder> repositoryProvider;

  public LoginViewModel_Factory(Provider<ServiceHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    ServiceHolder repository = repositoryProvider.get();
    return new LoginViewModel(repository);
  }
}
