/*
 * Copies the IMDb id from each delivered ExternalIds item into the callback's outer object; the
 * subscription, error and completion callbacks do nothing.
 */
package app.ui.listeners;

import app.data.media.ExternalIds;

import org.jetbrains.annotations.NotNull;

/**
 * Subscriber, сохраняющий идентификатор из ответа во фрагменте.
 */
public class ResponseSubscriber implements k.d.o.b.h_2 {
    public final LatestEpisodesAdapter.EpisodeListCallback outer ;

    public ResponseSubscriber(LatestEpisodesAdapter.EpisodeListCallback outer) {
        this.outer = outer ;
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        ExternalIds response = (ExternalIds) o;
        outer.outer.imdbId = response.getImdbId();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
