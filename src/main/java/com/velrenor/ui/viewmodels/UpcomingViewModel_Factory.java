/*
 * Builds an UpcomingViewModel from a repository and settings, then assigns its dataSource field
 * from a third provider before returning it.
 */
package com.velrenor.ui.viewmodels;

import app.api.ApiService;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;

import javax.inject.Provider;

public final class UpcomingViewModel_Factory implements Provider {
  public final Provider<HistoryRepository> repositoryProvider;

  public final Provider<AppSettings2> sessionProvider;

  public final Provider<ApiService> dataSourceProvider;

  public UpcomingViewModel_Factory(Provider<HistoryRepository> repositoryProvider,
      Provider<AppSettings2> sessionProvider, Provider<ApiService> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Every call yields a new instance with a fresh ApiService taken from the provider.
   */
  @Override
  public Object get() {
    HistoryRepository repository = repositoryProvider.get();
    AppSettings2 settings = sessionProvider.get();
    UpcomingViewModel result = new UpcomingViewModel(repository, settings);
    // This assignment runs after the constructor has finished, so constructor code must not rely
    // on dataSource.
    result.dataSource = dataSourceProvider.get();
    return result;
  }
}
