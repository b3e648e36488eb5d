/*
 * Returns a new MoviesListViewModel on every get() call, built from the HistoryRepository that the
 * one provider supplies at that moment.
 */
package com.velrenor.ui.viewmodels;

import app.factory.HistoryRepository;

import javax.inject.Provider;

public final class MoviesListViewModel_Factory implements Provider {
  public final Provider<HistoryRepository> repositoryProvider;

  public MoviesListViewModel_Factory(Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    HistoryRepository repository = repositoryProvider.get();
    return new MoviesListViewModel(repository);
  }
}
