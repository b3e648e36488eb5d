/*
 * Backs the movie details screen: getMovieDetails fetches one title through the repository with
 * the API key from the settings and posts the result to two holders. addToHistory and the two
 * removals each wrap a task for the repository and add the chained result to disposables.
 * disposables and compositeDisposable are one object, so the single call on it in onCleared also
 * reaches whatever the screen's listeners added under the other name. The other holders are only
 * created here; the screen and its listeners fill and observe them.
 */
package com.velrenor.ui.viewmodels;

import app.core.data.repository.MediaRepository;
import app.core.ui.manager.TokenManager;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;
import app.viewmodel.actions.MovieDetailErrorHandler;
import app.viewmodel.actions.MovieHistorySaveTask;
import app.viewmodel.actions.MovieSaveTask;

import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

import e.s.d0;
import e.s.m0;

import k.d.o.c.a;

/**
 * The movie details screen's model: loads a movie's details and keeps the results the screen and
 * its listeners load through it (external ids, related titles, links, sources, reports).
 */
public class MovieDetailViewModel extends m0 {
    public final HistoryRepository repository;
    // The same repository under the name and type the screen and its listeners use: the graph's
    // media repository is a MediaRepository.
    public final MediaRepository mediaRepository;
    public final a disposables = new a();
    // The listeners add their requests to the same container under this name.
    public final a compositeDisposable = disposables;
    public final AppSettings2 settingsManager;
    // The tokens live in the same preferences file as the settings.
    public final TokenManager tokenManager;
    public final d0<Media> movieDetailMutableLiveData = new d0<>();
    public final d0<Object> mediaLiveData = new d0<>();
    // The external ids the details screen loads once the details are shown.
    public final d0<Object> externalIdsLiveData = new d0<>();
    public final d0<Object> detailsLiveData = new d0<>();
    public final d0<Object> relatedLiveData = new d0<>();
    public final d0<Object> reportLiveData = new d0<>();
    public final d0<Object> linksLiveData = new d0<>();
    public final d0<Object> sourceResults = new d0<>();

    public MovieDetailViewModel(HistoryRepository repository, AppSettings2 settingsManager) {
        this.repository = repository;
        // The cast runs once, at construction, so a repository that is not also a MediaRepository
        // fails here with a ClassCastException rather than on first use.
        this.mediaRepository = (MediaRepository) repository;
        this.settingsManager = settingsManager;
        this.tokenManager = new TokenManager(settingsManager.prefs);
    }

    /**
     * Loads the movie with the given id; the result is posted to both detail live data.
     */
    public void getMovieDetails(String id) {
        // The key is read from the settings on every call, so a changed key applies to the next
        // load; a failure goes to a MovieDetailErrorHandler that is given this view model.
        disposables.b(repository.getMediaDetails(id, settingsManager.getSettings().apiKey)
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(movie -> {
                    // Both holders receive the same object, one typed as Media and one as Object,
                    // so observers of either see the same movie.
                    movieDetailMutableLiveData.postValue(movie);
                    mediaLiveData.postValue(movie);
                }, new MovieDetailErrorHandler(this)));
    }

    /**
     * Saves the history entry on the io scheduler.
     */
    public void addToHistory(History history) {
        disposables.b(new k.d.o.f.e.a.a(new MovieHistorySaveTask(this, history))
                .d(k.d.o.h.a.b_3)
                .a());
    }

    public void removeFromWatchlist(Media movie) {
        u.a.a.c("Movie Removed From Watchlist");
        disposables.b(new k.d.o.f.e.a.a(new MovieSaveTask(this, movie))
                .d(k.d.o.h.a.b_3)
                .a());
    }

    public void removeAnime(Animes anime) {
        u.a.a.c("Anime Removed From Watchlist");
        // Unlike the two calls above, the work here is a lambda that deletes straight through the
        // repository's animeDao rather than a named task.
        disposables.b(new k.d.o.f.e.a.a(() -> repository.animeDao.deleteAnime(anime))
                .d(k.d.o.h.a.b_3)
                .a());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
