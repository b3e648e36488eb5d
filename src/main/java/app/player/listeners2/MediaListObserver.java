/*
 * Fills the player's media list with the subtitle links of a fetched media record. It sets a
 * vertical layout on the recycler, creates a fresh title list adapter holding those links, the
 * player's listener and the activity, and attaches it. Errors and completion do nothing, so a
 * failed request leaves the list unchanged.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.media.StreamLink;
import app.player.adapters.TitleListAdapter;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MediaListObserver implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public MediaListObserver(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        List<StreamLink> subtitleList = media.getSubtitles();
        LinearLayoutManager manager = new LinearLayoutManager(player);
        player.binding.mediaRecycler.setLayoutManager(manager);
        player.binding.mediaRecycler.setHasFixedSize(true);
        // Each response creates a new adapter, which replaces the one held in the player's shared
        // field.
        player.titleListAdapter = new TitleListAdapter();
        player.titleListAdapter.items = subtitleList;
        // Notify runs before the adapter is attached. Rows are bound once setAdapter runs, and by
        // then handler and context are already set.
        player.titleListAdapter.notifyDataSetChanged();
        player.titleListAdapter.handler = player.playerListener;
        player.titleListAdapter.context = player;
        player.binding.mediaRecycler.setAdapter(player.titleListAdapter);

    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable p1) {
    }
}
