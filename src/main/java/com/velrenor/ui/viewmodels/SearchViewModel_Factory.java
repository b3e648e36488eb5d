/*
 * Builds a new SearchViewModel per get() call, passing the HistoryRepository obtained from its one
 * provider; the result is typed Object because Provider is raw.
 */
package com.velrenor.ui.viewmodels;

import app.factory.HistoryRepository;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider {
  public final Provider<HistoryRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    HistoryRepository repository = repositoryProvider.get();
    return new SearchViewModel(repository);
  }
}
