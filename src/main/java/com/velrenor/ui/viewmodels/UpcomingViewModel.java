/*
 * Fetches the latest upcoming content for the session's key and publishes it to upcomingState,
 * sending failures to an UpcomingErrorHandler constructed with this model. The request is added to
 * disposables, on which onCleared calls d().
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;
import app.api.ApiService;
import app.factory.HistoryRepository;
import app.viewmodel.actions.UpcomingErrorHandler;
import app.prefs.AppSettings2;

import com.velrenor.data.model.upcoming.Upcoming;

import k.d.o.c.a;

public class UpcomingViewModel extends e.s.m0 {


    public final a disposables = new a();
    /**
     * No method here writes upcomingList.
     */
    public final MutableLiveData<Upcoming> upcomingList;
    public final HistoryRepository appRepository;
    public final e.s.d0<AnimeDetailsResponse> upcomingState;
    public final AppSettings2 prefs;

    /**
     * Set by the factory after construction, so it is still null inside the constructor.
     */
    public ApiService dataSource;

    public UpcomingViewModel(HistoryRepository appRepository, AppSettings2 prefs) {
        this.appRepository = appRepository;
        this.prefs = prefs;
        upcomingList = new MutableLiveData<>();
        upcomingState = new e.s.d0<>();
    }


    public void loadUpcoming() {
        disposables.b(TextBuilders.applySchedulers(appRepository.apiService.getLatestUpcoming(
                appRepository.userSession.getSettings().apiKey)
                .g(k.d.o.h.a.b_3))
                .e(TextBuilders.createViewModelFactory(upcomingState, upcomingState), new UpcomingErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
