/*
 * Builds a new HomeViewModel on each get() call, taking a HistoryRepository and then an
 * AppSettings2 from the two providers it was given and passing them to the constructor in that
 * order.
 */
package com.velrenor.ui.viewmodels;

import app.factory.HistoryRepository;
import app.prefs.AppSettings2;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider {
  public final Provider<HistoryRepository> repositoryProvider;

  public final Provider<AppSettings2> sessionProvider;

  public HomeViewModel_Factory(Provider<HistoryRepository> repositoryProvider,
      Provider<AppSettings2> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    HistoryRepository repository = repositoryProvider.get();
    AppSettings2 settings = sessionProvider.get();
    return new HomeViewModel(repository, settings);
  }
}
