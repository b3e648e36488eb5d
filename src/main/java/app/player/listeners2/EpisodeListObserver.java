/*
 * Fills the player's episode list with the stream entries from a fetched response. It sets a
 * vertical list layout on the recycler and creates a fresh adapter. It loads that adapter with the
 * entries, the activity, the player settings and the player's listener, then attaches it. Errors
 * and completion do nothing, so a failed request leaves the list as it was.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.stream.EpisodeStream;
import app.player.adapters.QualityAdapter;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EpisodeListObserver implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public EpisodeListObserver(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        EpisodeStream episodeStream = (EpisodeStream) o;
        List<EpisodeStream> episodeStreamList = episodeStream.getEpisodeStreams();
        LinearLayoutManager layoutManager = new LinearLayoutManager(player);
        player.binding.episodeRecycler.setLayoutManager(layoutManager);
        player.binding.episodeRecycler.setHasFixedSize(true);
        // A new adapter is made for each response and stored on the player, replacing any earlier
        // one in that shared field.
        player.chapterHelper = new QualityAdapter();
        player.chapterHelper.items = episodeStreamList;
        player.chapterHelper.context = player;
        player.chapterHelper.playerSettings = player.playerConfig;
        player.chapterHelper.notifyDataSetChanged();
        // The host is set after the notify call but before the adapter is attached, so it is in
        // place before any row is bound.
        player.chapterHelper.playerHost = player.playerListener;
        player.binding.episodeRecycler.setAdapter(player.chapterHelper);
    }


    @Override
    public void onError(@NotNull Throwable p1) {
    }

    @Override
    public void onComplete() {

    }
}
