/*
 * Loads four pieces of data in one call and publishes each to its own LiveData: settings go into
 * profileState, plans into plansData, ads into languages and an author sale into themeState. The
 * first three requests use the settings repository's API and key, and the last uses the history
 * repository's. Every request goes into disposables, on which onCleared calls d(). Any failure
 * goes to a SettingsErrorHandler constructed with this model. None of the four reads another's
 * result.
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;
import content.banners.Banner2;
import app.config2.AppConfig;
import app.data.order.Order;
import app.factory.HistoryRepository;
import app.factory.ScreenPresenter;
import app.viewmodel.actions.SettingsErrorHandler;

import k.d.o.c.a;

public class SettingsViewModel extends e.s.m0 {


    public final ScreenPresenter settingsRepository;
    public final HistoryRepository appRepository;
    public final a disposables = new a();
    public final MutableLiveData<AppConfig> profileState = new MutableLiveData<>();
    public final MutableLiveData<Banner2> languages = new MutableLiveData<>();
    public final MutableLiveData<AnimeDetailsResponse> plansData = new MutableLiveData<>();
    public final MutableLiveData<Order> themeState = new MutableLiveData<>();

    public SettingsViewModel(ScreenPresenter settings, HistoryRepository history) {
        this.settingsRepository = settings;
        this.appRepository = history;
    }

    public void loadSettings() {

        disposables.b(TextBuilders.applySchedulers(settingsRepository.apiService.getSettings(
                settingsRepository.userSession.getSettings().apiKey)
                .g(k.d.o.h.a.b_3))
                .e(profileState::postValue, new SettingsErrorHandler(this)));

        // plansData, languages and themeState are filled with setValue, which LiveData allows only
        // on the main thread; profileState uses postValue, which may be called from any thread.
        disposables.b(TextBuilders.applySchedulers(settingsRepository.apiService.getPlans(
                settingsRepository.userSession.getSettings().apiKey)
                .g(k.d.o.h.a.b_3))
                .e(plansData::setValue, new SettingsErrorHandler(this)));


        // getAds takes no key.
        disposables.b(TextBuilders.applySchedulers(settingsRepository.apiService.getAds()
                .g(k.d.o.h.a.b_3))
                .e(languages::setValue, new SettingsErrorHandler(this)));

        // Uses appRepository's sale API and apiKey, not settingsRepository's settings key.
        disposables.b(TextBuilders.applySchedulers(appRepository.preferences.fetchAuthorSale(appRepository.apiKey)
                .g(k.d.o.h.a.b_3))
                .e(themeState::setValue, new SettingsErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
