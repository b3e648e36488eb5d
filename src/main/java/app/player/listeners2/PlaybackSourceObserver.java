/*
 * Handles the page 2 response for a picked genre by rebuilding the player's title list. It
 * replaces settingsOption with a new PlayerMediaAdsAdapter and removes the player's observers from
 * the previous pick's list. It then writes the genre id as text into titleLiveData, derives a new
 * list with e.p.a.f and PagedListFactory, and observes it with the player as lifecycle owner.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import content.paging.MediaPage;
import app.player.adapters.PlayerMediaAdsAdapter;

public class PlaybackSourceObserver implements k.d.o.b.h_2 {

    public final GenreSelectionListener.FirstPageObserver outer;

    /**
     * Static, so every instance shares it. It is held weakly, so get() can return null once the
     * old LiveData is collected, and then nothing is removed.
     */
    private static WeakReference<LiveData> lastEpisodeList;

    public PlaybackSourceObserver(final GenreSelectionListener.FirstPageObserver outer) {
        this.outer = outer;
    }

    @Override
    public void a(@NotNull k.d.o.c.b b) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object t) {
        MediaPage data = (MediaPage)t;

        EasyPlexMainPlayer player;
        player = outer.listener.owner.player;
        player.settingsOption = new PlayerMediaAdsAdapter(player, player.playerListener, player.mainConfig,
                player.settingsManager, player.adConfig, player.preferences, player.apiService,
                player.sourceProvider);

        LiveData previous = lastEpisodeList == null ? null : lastEpisodeList.get();
        if (previous != null) previous.removeObservers(player);
        outer.listener.owner.player.titleLiveData.setValue(String.valueOf(outer.genreId));

        player = outer.listener.owner.player;
        // Each pick registers a new observer, with the player as lifecycle owner, in place of the
        // previous pick's.
        LiveData episodeList = e.p.a.f(player.titleLiveData, new PagedListFactory(player));
        lastEpisodeList = new WeakReference<>(episodeList);
        episodeList.observe(outer.listener.owner.player, new EpisodeListObserver2(this));
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
