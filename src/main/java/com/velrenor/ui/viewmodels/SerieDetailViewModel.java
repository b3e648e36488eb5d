/*
 * Loads one series' media by id into media and hands watchlist removals to a SerieSaveTask. Both
 * jobs are added to disposables, on which onCleared calls d(). Failures of the media load go to a
 * SerieDetailErrorHandler constructed with this model.
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import content.home.AnimeDetailsResponse;
import credits.CreditsResponse;
import app.factory.HistoryRepository;
import app.viewmodel.actions.SerieDetailErrorHandler;
import app.viewmodel.actions.SerieSaveTask;
import app.prefs.AppSettings2;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Series;
import com.velrenor.data.model.report.Report;

import k.d.o.c.a;

public class SerieDetailViewModel extends e.s.m0 {


    public final HistoryRepository appRepository;
    public final a disposables = new a();
    public final MutableLiveData<Media> media = new MutableLiveData<>();
    /**
     * No method in this class writes seasons, report or watchlistState.
     */
    public final MutableLiveData<CreditsResponse> seasons = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final e.s.d0<AnimeDetailsResponse> watchlistState = new e.s.d0<>();
    public final AppSettings2 prefs;

    public SerieDetailViewModel(HistoryRepository appRepository, AppSettings2 prefs) {
        this.appRepository = appRepository;
        this.prefs = prefs;
    }

    /**
     * value is the id passed to getMediaById; each call adds one more load to disposables.
     */
    public void loadMedia(String value) {

        disposables.b(appRepository.getMediaById(value)
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(media::postValue, new SerieDetailErrorHandler(this)));

    }

    /**
     * Passes this model and the entity to a SerieSaveTask; the log line is written before the
     * task's chain is built and started.
     */
    public void removeFromWatchlist(Series entity) {
        u.a.a.c("Serie Removed From Watchlist");
        disposables.b(new k.d.o.f.e.a.a(new SerieSaveTask(this, entity))
                .d(k.d.o.h.a.b_3)
                .a());
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
