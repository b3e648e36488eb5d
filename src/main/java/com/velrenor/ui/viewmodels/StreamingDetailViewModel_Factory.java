/*
 * Creates a new StreamingDetailViewModel per get() call from a HistoryRepository and an
 * AppSettings2. The constructor builds its TokenManager from those settings, so each model gets
 * its own.
 */
package com.velrenor.ui.viewmodels;

import app.factory.HistoryRepository;
import app.prefs.AppSettings2;

import javax.inject.Provider;

public final class StreamingDetailViewModel_Factory implements Provider {
  public final Provider<HistoryRepository> repositoryProvider;

  public final Provider<AppSettings2> sessionProvider;

  public StreamingDetailViewModel_Factory(Provider<HistoryRepository> repositoryProvider,
      Provider<AppSettings2> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    HistoryRepository repository = repositoryProvider.get();
    AppSettings2 settings = sessionProvider.get();
    return new StreamingDetailViewModel(repository, settings);
  }
}
