/*
 * Reads five lists from the repository's DAOs once, in the constructor, so each field keeps the
 * same LiveData for the model's whole life and observers never need to re-subscribe. The three
 * clear methods each wrap a task built around the repository and add the chained result to
 * disposables. onCleared calls super first and then the container once.
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.LiveData;

import app.factory.HistoryRepository;
import app.viewmodel.actions.CacheClearTask;
import app.viewmodel.actions.GenreCacheClearTask;
import app.viewmodel.actions.ReloadTask;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.Series;

import e.s.m0;

import java.util.List;

import k.d.o.c.a;

/**
 * The stored lists: the favourite movies, series and animes (My List), the downloads and the watch history, read
 * from the database as live data, and the clearing of My List and of the history.
 */
public class MoviesListViewModel extends m0 {
    public final HistoryRepository repository;
    public final a disposables = new a();
    public final LiveData<List<Media>> movies;
    public final LiveData<List<Download>> downloads;
    public final LiveData<List<History>> watchList;
    public final LiveData<List<Series>> series;
    public final LiveData<List<Animes>> animes;

    public MoviesListViewModel(HistoryRepository repository) {
        this.repository = repository;
        // The movie list is the favourites from mediaDao.
        this.movies = repository.mediaDao.getFavoriteMovies();
        this.downloads = repository.downloadDao.getDownloads();
        // watchList holds History entries and is read from seriesDao, not from a DAO of its own.
        this.watchList = repository.seriesDao.getWatchHistory();
        this.series = repository.seriesDao.getFavoriteSeries();
        this.animes = repository.animeDao.getFavoriteAnimes();
    }

    public void clearMyList() {
        // My List is cleared by a ReloadTask given the whole repository, so which tables it
        // empties is up to that task.
        disposables.b(new k.d.o.f.e.a.a(new ReloadTask(repository))
                .d(k.d.o.h.a.b_3)
                .a());
    }

    public void clearHistory() {
        disposables.b(new k.d.o.f.e.a.a(new CacheClearTask(repository))
                .d(k.d.o.h.a.b_3)
                .a());
    }

    /** Drops every resume position kept on the device. */
    public void clearResumes() {
        disposables.b(new k.d.o.f.e.a.a(new GenreCacheClearTask(repository))
                .d(k.d.o.h.a.b_3)
                .a());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
