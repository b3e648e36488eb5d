/*
 * Builds a fresh AnimeViewModel on each get() call, asking each of the three providers once, in
 * constructor order.
 */
package com.velrenor.ui.viewmodels;

import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;

import l.a.a;

public final class AnimeViewModel_Factory implements a {
    public final a<AnimeRepository> repositoryProvider;

    public final a<HistoryRepository> apiProvider;

    public final a<AppSettings2> schedulerProvider;

    public AnimeViewModel_Factory(
            a<AnimeRepository> repositoryProvider,
            a<HistoryRepository> apiProvider,
            a<AppSettings2> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Nothing is cached here, so two calls yield two view models; reuse depends on the store
     * lookup in the activities.
     */
    @Override
    public Object get() {
        return
                new AnimeViewModel(
                        repositoryProvider.get(),
                        apiProvider.get(),
                        schedulerProvider.get());
    }
}
