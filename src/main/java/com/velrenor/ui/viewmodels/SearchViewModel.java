/*
 * Fetches trending content for the API key in the user session's settings and publishes it to
 * results. Failures go to a SearchErrorHandler constructed with this model. The request is added
 * to disposables, on which onCleared calls d().
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;
import app.factory.HistoryRepository;
import app.viewmodel.actions.SearchErrorHandler;

import k.d.o.c.a;

public class  SearchViewModel extends e.s.m0 {


    public final a disposables = new a();
    public final e.s.d0<AnimeDetailsResponse> results;
    public final HistoryRepository appRepository;


    public SearchViewModel(HistoryRepository appRepository) {
        results = new e.s.d0<>();
        this.appRepository = appRepository;
    }

    /**
     * Takes no query. Each call starts one more request and adds it to disposables.
     */
    public void search() {

        disposables.b(TextBuilders.applySchedulers(appRepository.apiService.getTrendingContent(
                appRepository.userSession.getSettings().apiKey)
                .g(k.d.o.h.a.b_3))
                 .e(TextBuilders.createViewModelFactory(results, results), new SearchErrorHandler(this)));

    }



    @Override
    public void onCleared() {
        super.onCleared();
        // Stops a request still in flight, so nothing posts to a cleared model.
        disposables.d();
        u.a.a.c("SearchViewModel Cleared");
    }

}
