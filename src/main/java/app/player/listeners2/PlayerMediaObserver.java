/*
 * Rx observer that, for each emitted Media, replaces the episodes list adapter with a new
 * QualityAdapter over that media's videos. The new adapter is configured with the player's
 * settings, context and listener, and is also stored in player.playerControls. Completion, errors
 * and the subscription handle are all ignored, so a failed source leaves the list as it was.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.player.adapters.QualityAdapter;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class PlayerMediaObserver implements Observer {

    public final EasyPlexMainPlayer player;

    public PlayerMediaObserver(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull final Object t) {
        // Any emission that is not a Media throws ClassCastException here.
        final Media playerMedia = (Media) t;
        player.binding.episodesRecyclerView
                .setLayoutManager(new LinearLayoutManager(player));
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.playerControls = new QualityAdapter();
        final QualityAdapter adapter = player.playerControls;
        adapter.items = playerMedia.getVideos();
        adapter.playerSettings = player.playerConfig;
        adapter.context = player;
        adapter.notifyDataSetChanged();
        adapter.playerHost = player.playerListener;
        player.binding.episodesRecyclerView.setAdapter(player.playerControls);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

}
