/*
 * Fetches the category list for the session's key into genres, sending failures to a
 * StreamingGenresErrorHandler constructed with this model. It also holds a PagedList.Config built
 * once in the constructor.
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.factory.HistoryRepository;
import app.viewmodel.actions.StreamingGenresErrorHandler;

import com.velrenor.data.model.genres.GenresByID;

import k.d.o.c.a;

public class StreamingGenresViewModel extends e.s.m0 {


    public final a disposables = new a();
    public final MutableLiveData<GenresByID> genres;
    /**
     * No method in this class writes title.
     */
    public final MutableLiveData<String> title;
    public final HistoryRepository appRepository;
    public PagedList.Config pagingConfig;


    public StreamingGenresViewModel(HistoryRepository appRepository) {
        genres = new MutableLiveData<>();
        title = new MutableLiveData<>();
        // Loads pages of 12 with a prefetch distance of 12. A maxSize of Integer.MAX_VALUE keeps
        // every loaded page and meets the builder's rule that maxSize be at least pageSize + 2 ×
        // prefetchDistance, here 12 + 24 = 36.
        pagingConfig = new PagedList.Config.Builder()
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(12)
                .setMaxSize(Integer.MAX_VALUE)
                .build();
        this.appRepository = appRepository;

    }


    public void loadGenres() {
        disposables.b(appRepository.apiService.getCategoriesList(appRepository.userSession.getSettings().apiKey)
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(genres::postValue, new StreamingGenresErrorHandler(this)));

    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
