/*
 * Rx observer that fills the player's episodes list from an EpisodeStream emission. The value's
 * getEpisodeStreams() list becomes the items of a new QualityAdapter, which is stored in
 * player.chapterHelper and set up with the player's context, settings and listener. It writes to
 * the same episodesRecyclerView as PlayerMediaObserver, so whichever observer emits last decides
 * which adapter is shown. Completion and errors are ignored.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.stream.EpisodeStream;
import app.player.adapters.QualityAdapter;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlayerSeasonObserver implements Observer {

    public final EasyPlexMainPlayer player;

    public PlayerSeasonObserver(final EasyPlexMainPlayer player) {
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
        final List<EpisodeStream> episodeStreams =
                ((EpisodeStream) t).getEpisodeStreams();
        player.binding.episodesRecyclerView
                .setLayoutManager(new LinearLayoutManager(player));
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.chapterHelper = new QualityAdapter();
        final QualityAdapter adapter = player.chapterHelper;
        adapter.items = episodeStreams;
        adapter.context = player;
        adapter.playerSettings = player.playerConfig;
        // This runs before the adapter is attached; the list draws from the items once setAdapter
        // is called.
        adapter.notifyDataSetChanged();
        adapter.playerHost = player.playerListener;
        player.binding.episodesRecyclerView.setAdapter(player.chapterHelper);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

}
