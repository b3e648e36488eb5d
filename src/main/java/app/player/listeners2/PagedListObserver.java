/*
 * Shows a paged list in the player's rvSeason view. For each non-null value it sets a horizontal,
 * non-reversed LinearLayoutManager, adds a GridSpacingItemDecoration with span 1 and 0 dp spacing,
 * and submits the list to trackController. The adapter is set to trackController on every call,
 * including a null value. The player is reached through PlayerAdapterObserver's
 * outer.listener.owner chain.
 */
package app.player.listeners2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

public final class PagedListObserver implements e.s.e0 {
    public final PlayerAdapterObserver parent;

    @Override
    public final void onChanged(Object t) {
        PlayerAdapterObserver o = this.parent;
        androidx.paging.PagedList data = (androidx.paging.PagedList) t;
        if (data != null) {
            o.outer.listener.owner.player.binding.rvSeason.setLayoutManager(new LinearLayoutManager(o.outer.listener.owner.player, 0, false));
            o.outer.listener.owner.player.binding.rvSeason.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(o.outer.listener.owner.player, 0), true));
            o.outer.listener.owner.player.trackController.submitList(data);
        }

        EasyPlexMainPlayer player = o.outer.listener.owner.player;
        player.binding.rvSeason.setAdapter(player.trackController);
    }

    public PagedListObserver(final PlayerAdapterObserver outer) {
        super();
        parent = outer;
    }
}
