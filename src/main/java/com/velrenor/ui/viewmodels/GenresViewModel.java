/*
 * Supplies paged media lists and a genre list. The constructor builds fifteen source factories
 * from one ApiService and one settings object, and wraps each in its own paged LiveData field:
 * series lists through LivePagedListBuilder, anime and movie lists through e.y.f_2. queryLiveData
 * and type are inputs that getGenresLiveData and getPagedList map through the paging functions.
 * loadGenres fills genresLiveData through disposables, on which onCleared calls d().
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.LiveData;

import app.api.ApiService;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;
import app.viewmodel.actions.GenresErrorHandler;
import app.viewmodel.actions.GenresFilterPagingFunction;
import app.viewmodel.actions.GenresPagingFunction;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.GenresByID;

import e.s.d0;
import e.s.m0;
import e.y.i_2;

import k.d.o.a.a.b;
import k.d.o.c.a;

public class GenresViewModel extends m0 {

    //Attributes
    public final HistoryRepository repository;
    /**
     * Only loadGenres adds to it, so the paged lists fall outside the cleanup in onCleared.
     */
    public final a disposables = new a();
    /**
     * Within this class, only loadGenres writes it.
     */
    public final d0<GenresByID> genresLiveData = new d0<>();
    /**
     * The source that getGenresLiveData maps through GenresFilterPagingFunction.
     */
    public final d0<String> queryLiveData = new d0<>();
    /** The "see all" grid kind the home rows ask for ("trending", "new", "popularseries" …). */
    public final d0<String> type = new d0<>();




    /**
     * Built from the same arguments as prefetchPagingConfig, so the two match in content but are
     * separate objects.
     */
    public androidx.paging.PagedList.Config pagingConfig = new i_2.b(12, 12, false, 12, Integer.MAX_VALUE).toConfig();


    public androidx.paging.PagedList.Config prefetchPagingConfig = new i_2.b(12, 12, false, 12, Integer.MAX_VALUE).toConfig();

    /**
     * Each of the fifteen lists is assigned once in the constructor and never replaced, so
     * observers may subscribe at any time.
     */
    public final LiveData<androidx.paging.PagedList<Media>> seriesLatestLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> seriesRatingLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> seriesPopularLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> seriesYearLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> seriesViewsLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> animeLatestLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> animeRatingLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> animePopularLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> animeYearLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> animeViewsLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> moviesLatestLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> moviesPopularLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> moviesRatingLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> moviesViewsLiveData;
    public final LiveData<androidx.paging.PagedList<Media>> moviesYearLiveData;


    /**
     * Here repository is only stored, and every source factory is built from apiService and
     * scheduler instead.
     */
    public GenresViewModel(HistoryRepository repository, ApiService apiService, AppSettings2 scheduler) {
        // live data instance that is created but never kept
        new d0<>();
        this.repository = repository;
        // Local names follow the field each factory feeds, not its class. For example,
        // moviesViews, a MediaHistoryDataSourceFactory, ends up in moviesViewsLiveData, and
        // seriesPopular, a MediaPageDataSourceFactory, ends up in seriesPopularLiveData.
        app.media.paging.MediaHistoryDataSourceFactory moviesViews = new app.media.paging.MediaHistoryDataSourceFactory(apiService, scheduler);
        app.media.paging.MediaFavoriteDataSourceFactory moviesRating = new app.media.paging.MediaFavoriteDataSourceFactory(apiService, scheduler);
        app.media.paging.MediaFeedDataSourceFactory moviesPopular = new app.media.paging.MediaFeedDataSourceFactory(apiService, scheduler);
        app.media.paging.MediaTrendingDataSourceFactory moviesYear = new app.media.paging.MediaTrendingDataSourceFactory(apiService, scheduler);
        app.media.paging.MediaSearchDataSourceFactory moviesLatest = new app.media.paging.MediaSearchDataSourceFactory(apiService, scheduler);
        app.media.datasource.MediaPageDataSourceFactory seriesPopular = new app.media.datasource.MediaPageDataSourceFactory(apiService, scheduler);
        app.media.datasource.MediaLatestDataSourceFactory seriesLatest = new app.media.datasource.MediaLatestDataSourceFactory(apiService, scheduler);
        app.media.datasource.MediaFavoriteDataSourceFactory seriesRating = new app.media.datasource.MediaFavoriteDataSourceFactory(apiService, scheduler);
        app.media.datasource.MediaSearchDataSourceFactory seriesYear = new app.media.datasource.MediaSearchDataSourceFactory(apiService, scheduler);
        app.media.datasource.MediaRatedDataSourceFactory seriesViews = new app.media.datasource.MediaRatedDataSourceFactory(apiService, scheduler);
        app.media.paging2.SecondaryMediaDataSourceFactory animeLatest = new app.media.paging2.SecondaryMediaDataSourceFactory(apiService, scheduler);
        app.media.paging2.TertiaryMediaDataSourceFactory animeRating = new app.media.paging2.TertiaryMediaDataSourceFactory(apiService, scheduler);
        app.media.paging2.PrimaryMediaDataSourceFactory animePopular = new app.media.paging2.PrimaryMediaDataSourceFactory(apiService, scheduler);
        app.media.paging2.QuinaryMediaDataSourceFactory animeYear = new app.media.paging2.QuinaryMediaDataSourceFactory(apiService, scheduler);
        app.media.paging2.QuaternaryMediaDataSourceFactory animeViews = new app.media.paging2.QuaternaryMediaDataSourceFactory(apiService, scheduler);
        // moviesConfig and sharedConfig are built from identical arguments. moviesPopular,
        // moviesRating, moviesViews and moviesYear use moviesConfig, and every other list,
        // moviesLatest included, uses sharedConfig.
        i_2.b moviesConfig = new i_2.b(12, 12, false, 12, Integer.MAX_VALUE);
        i_2.b sharedConfig = new i_2.b(12, 12, false, 12, Integer.MAX_VALUE);
        // built but never stored
        new e.y.f_2(e.c.a.a.a.c, null, moviesLatest, moviesConfig, e.c.a.a.a.b, e.c.a.a.a.c);
        // Each builder wraps one source factory with a config and executors, and only its LiveData
        // field b is kept. Every field gets its own builder, so lists do not share paging state.
        // The series factories are served DataSource.Factory types, so the served builder makes their lists.
        seriesLatestLiveData = new androidx.paging.LivePagedListBuilder(seriesLatest, sharedConfig.toConfig()).build();
        seriesRatingLiveData = new androidx.paging.LivePagedListBuilder(seriesRating, sharedConfig.toConfig()).build();
        seriesPopularLiveData = new androidx.paging.LivePagedListBuilder(seriesPopular, sharedConfig.toConfig()).build();
        seriesYearLiveData = new androidx.paging.LivePagedListBuilder(seriesYear, sharedConfig.toConfig()).build();
        seriesViewsLiveData = new androidx.paging.LivePagedListBuilder(seriesViews, sharedConfig.toConfig()).build();
        // Every anime and movie builder gets the same first, second, fifth and sixth arguments;
        // only the source factory and the config differ.
        animeLatestLiveData = new e.y.f_2(e.c.a.a.a.c, null, animeLatest, sharedConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        animeRatingLiveData = new e.y.f_2(e.c.a.a.a.c, null, animeRating, sharedConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        animePopularLiveData = new e.y.f_2(e.c.a.a.a.c, null, animePopular, sharedConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        animeYearLiveData = new e.y.f_2(e.c.a.a.a.c, null, animeYear, sharedConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        animeViewsLiveData = new e.y.f_2(e.c.a.a.a.c, null, animeViews, sharedConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        // moviesLatest was also passed to the builder created above, so two builders wrap this one
        // factory object.
        moviesLatestLiveData = new e.y.f_2(e.c.a.a.a.c, null, moviesLatest, sharedConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        moviesPopularLiveData = new e.y.f_2(e.c.a.a.a.c, null, moviesPopular, moviesConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        moviesRatingLiveData = new e.y.f_2(e.c.a.a.a.c, null, moviesRating, moviesConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        moviesViewsLiveData = new e.y.f_2(e.c.a.a.a.c, null, moviesViews, moviesConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
        moviesYearLiveData = new e.y.f_2(e.c.a.a.a.c, null, moviesYear, moviesConfig, e.c.a.a.a.b, e.c.a.a.a.c).b;
    }



/**
 * Each call returns a new switchMap over queryLiveData. Every new query value swaps in the list
 * built by GenresFilterPagingFunction.
 */
public LiveData<androidx.paging.PagedList<Media>> getGenresLiveData() {
    return e.p.a.f(queryLiveData, new GenresFilterPagingFunction(this));
}



    /**
     * A new switchMap over type: every new kind swaps in a paged list of that kind, built by
     * GenresPagingFunction.
     */
    public LiveData<androidx.paging.PagedList<Media>> getPagedList() {
        return e.p.a.f(type, new GenresPagingFunction(this));
    }

    /**
     * Genres load off the main thread and are posted with postValue. Errors go to
     * GenresErrorHandler.
     */
    public void loadGenres() {
        disposables.b(
                repository.getGenres().g(k.d.o.h.a.b_3).d(b.a()).c().e(genresLiveData::postValue,
                        new GenresErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
