/*
 * Builds a SettingsViewModel on each get() call from a ScreenPresenter and a HistoryRepository, in
 * that order, taken from the first two of its three providers.
 */
package com.velrenor.ui.viewmodels;

import app.factory.HistoryRepository;
import app.factory.ScreenPresenter;
import app.prefs.AppSettings2;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Provider {
  public final Provider<ScreenPresenter> settingsRepositoryProvider;

  public final Provider<HistoryRepository> repositoryProvider;

  public final Provider<AppSettings2> sessionProvider;

  public SettingsViewModel_Factory(Provider<ScreenPresenter> settingsRepositoryProvider,
      Provider<HistoryRepository> repositoryProvider, Provider<AppSettings2> sessionProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Returns Object because Provider is raw; the settings repository is fetched before the history
   * repository, matching the constructor's parameter order.
   */
  @Override
  public Object get() {
    ScreenPresenter settingsRepository = settingsRepositoryProvider.get();
    HistoryRepository repository = repositoryProvider.get();
    SettingsViewModel result = new SettingsViewModel(settingsRepository, repository);
    AppSettings2 settings = sessionProvider.get();
    return result;
  }
}
