/*
 * Receives external ids from an RxJava stream and stores the IMDb id on the episode list's outer
 * object, where other code reads it. Errors and completion do nothing, so on failure imdbId keeps
 * its earlier value.
 */
package app.ui.listeners;

import app.data.media.ExternalIds;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ValueObserver implements Observer<ExternalIds> {
        public final LatestEpisodesAdapter.EpisodeListCallback owner;

        public ValueObserver(LatestEpisodesAdapter.EpisodeListCallback episodeListFragment) {
            this.owner = episodeListFragment;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(@NotNull Throwable th) {
        }

        @Override
        public void onNext(@NotNull ExternalIds response) {
            this.owner.outer.imdbId = response.getImdbId();
        }

        @Override
        public void onSubscribe(@NotNull Disposable disposable) {
        }
    }
