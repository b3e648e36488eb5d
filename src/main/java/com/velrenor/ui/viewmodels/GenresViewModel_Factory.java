/*
 * Builds a fresh GenresViewModel on each get() from three providers. genreRepositoryProvider
 * supplies the ApiService that every paged source factory in the view model is built from, and
 * schedulerProvider supplies the settings they share.
 */
package com.velrenor.ui.viewmodels;

import app.api.ApiService;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;

import l.a.a;

public final class GenresViewModel_Factory implements a {
    public  final l.a.a<HistoryRepository> repositoryProvider;

    public  final l.a.a<ApiService> genreRepositoryProvider;

    public  final a<AppSettings2> schedulerProvider;

    public GenresViewModel_Factory(
            l.a.a<HistoryRepository> repositoryProvider,
            l.a.a<ApiService> genreRepositoryProvider,
            l.a.a<AppSettings2> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.genreRepositoryProvider = genreRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each call also creates all fifteen source factories and paged lists, because the constructor
     * builds them.
     */
    @Override
    public Object get() {
        return
                new GenresViewModel(
                        repositoryProvider.get(),
                        genreRepositoryProvider.get(),
                        schedulerProvider.get());
    }
}
