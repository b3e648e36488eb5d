/*
 * Declares fifteen LiveData fields but fills only suggestLiveData itself. loadSuggestions sends a
 * suggestion through the repository's apiService with the API key from sessionManager and posts
 * the response. The subscription joins disposables, on which onCleared calls d() after the base
 * cleanup.
 */
package com.velrenor.ui.viewmodels;

import app.factory.HistoryRepository;
import content.home.AnimeDetailsResponse;
import app.prefs.AppSettings2;
import app.viewmodel.actions.HomeErrorHandler;

import com.velrenor.data.model.suggestions.Suggest;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import e.s.d0;
import e.s.m0;

import k.d.o.a.a.b;
import k.d.o.c.a;

public class HomeViewModel extends m0 {

    //Attributes
    public final HistoryRepository repository;
    public final a disposables = new a();
    /**
     * Source of the apiKey sent with every suggestion.
     */
    public final AppSettings2 sessionManager;
    public final d0<AnimeDetailsResponse> trendingLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> popularLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> topRatedLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> upcomingLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> nowPlayingLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> airingLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> onAirLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> latestLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> favoritesLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> watchlistLiveData = new d0<>();
    public final d0<Uti> hostsLiveData = new d0<>();
    /**
     * Errors never reach this field; they go to HomeErrorHandler.
     */
    public final d0<Suggest> suggestLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> recommendedLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> similarLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> castLiveData = new d0<>();




    public HomeViewModel(HistoryRepository repository, AppSettings2 sessionManager) {
        // live data instance that is created but never kept
        new d0<>();
        this.repository = repository;
        this.sessionManager = sessionManager;

    }



    /**
     * The site code is read when the call is made, so it uses the current settings. type is the
     * suggested title and suggest the message.
     */
    public void loadSuggestions(String type, String suggest) {
        // Arguments go to sendSuggestion in the order API key, type, suggest, and the service is
        // taken straight from the repository's apiService field.
        disposables.b(
                repository.apiService.sendSuggestion(sessionManager.getSettings().apiKey, type, suggest).g(k.d.o.h.a.b_3).d(b.a()).c().e(suggestLiveData::postValue,
                        new HomeErrorHandler(this)));
    }



    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
