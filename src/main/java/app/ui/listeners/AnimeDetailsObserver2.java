/*
 * Opens the anime details screen for a Media item delivered through an RxJava stream, using the
 * context reached through the episode-list callback it was built with. Only onNext acts, and
 * completion, errors and subscription do nothing, so a failed lookup opens no screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class AnimeDetailsObserver2 implements Observer<Media> {
        public final LatestEpisodesAdapter.EpisodeListCallback owner;

        public AnimeDetailsObserver2(LatestEpisodesAdapter.EpisodeListCallback episodeListFragment) {
            this.owner = episodeListFragment;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(@NotNull Throwable th) {
        }

        @Override
        public void onNext(@NotNull Media movie) {
            // Each emitted item starts a new activity, so a stream that emits more than once opens
            // one screen per item.
            Intent intent = new Intent(this.owner.outer.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", movie);
            this.owner.outer.context.startActivity(intent);
        }

        @Override
        public void onSubscribe(@NotNull Disposable disposable) {
        }
    }
