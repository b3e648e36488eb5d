/*
 * Shows the episode stream links from a StreamSource response in the player's mediaRecycler. Each
 * response sets a vertical LinearLayoutManager and fixed size, then creates a new
 * TitleListAdapter. The adapter gets the links, the player's playerListener as handler and the
 * player as context before it replaces the RecyclerView's adapter.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episodes.StreamSource;
import app.data.media.StreamLink;
import app.player.adapters.PlayerAdCallbacks;
import app.player.adapters.TitleListAdapter;

public class SubtitleListObserver implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public SubtitleListObserver(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull k.d.o.c.b b) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        StreamSource data = (StreamSource)t;
        List<StreamLink> stream = data.getEpisodeStreams();
        
        BasePlayerActivity activity = player;
        
        activity.binding.mediaRecycler.setLayoutManager(new LinearLayoutManager(activity));
        player.binding.mediaRecycler.setHasFixedSize(true);
        player.titleListAdapter = new TitleListAdapter();
        EasyPlexMainPlayer easyPlexMainPlayer = player;
        TitleListAdapter localTitleAdapter = easyPlexMainPlayer.titleListAdapter;
        PlayerAdCallbacks callBacks = easyPlexMainPlayer.playerListener;
        
        localTitleAdapter.items = stream;
        localTitleAdapter.notifyDataSetChanged();
        localTitleAdapter.handler = callBacks;
        // handler and context are set before setAdapter, so the adapter has both once the
        // RecyclerView uses it. The notifyDataSetChanged call runs while the new adapter is not
        // yet attached to any view.
        localTitleAdapter.context = easyPlexMainPlayer;

        player.binding.mediaRecycler.setAdapter(player.titleListAdapter);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
