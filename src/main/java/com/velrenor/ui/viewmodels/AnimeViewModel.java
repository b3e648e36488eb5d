/*
 * loadAnime subscribes to AnimeRepository.getMedia and posts the result into mediaLiveData, the
 * field the trailer preview observes. The subscription joins disposables, and onCleared calls d()
 * on it after the base cleanup.
 */
package com.velrenor.ui.viewmodels;

import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import content.home.AnimeDetailsResponse;
import app.prefs.AppSettings2;
import app.viewmodel.actions.AnimeErrorHandler;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.report.Report;

import e.s.d0;
import e.s.m0;
import e.y.i_2;

import k.d.o.a.a.b;
import k.d.o.c.a;

public class AnimeViewModel extends m0 {
    //Attributes
    public final HistoryRepository api;
    /**
     * loadAnime is the only method that adds to it, and onCleared is the only one that calls d()
     * on it.
     */
    public final a disposables = new a();
    /**
     * Within this class, only loadAnime writes it.
     */
    public final d0<Media> mediaLiveData = new d0<>();
    public final d0<Report> reportLiveData = new d0<>();
    public final d0<String> titleLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> itemLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> seasonLiveData = new d0<>();
    public final d0<AnimeDetailsResponse> episodeLiveData = new d0<>();
    public final AnimeRepository repository;
    public final AppSettings2 scheduler;

    public androidx.paging.PagedList.Config pagingConfig = new i_2.b(12, 12, true, 12, Integer.MAX_VALUE).toConfig();



    //Constructor

    public AnimeViewModel(AnimeRepository repository, HistoryRepository api, AppSettings2 scheduler) {
        // live data instance that is created but never kept
        new d0<>();
        this.repository = repository;
        this.api = api;
        this.scheduler = scheduler;
    }

    /**
     * The result is posted with postValue, so observers get it on the main thread. Errors go to
     * AnimeErrorHandler instead of the LiveData.
     */
    public void loadAnime(String title) {
        // The trailer preview passes the media id here as title.
        disposables.b(
                repository.getMedia(title).g(k.d.o.h.a.b_3).d(b.a()).c().e(mediaLiveData::postValue,
                        new AnimeErrorHandler(this)
                ));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
