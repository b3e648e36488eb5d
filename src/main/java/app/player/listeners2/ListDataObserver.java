/*
 * Observer for a paged list that fills the player's season row. A non-null list sets a horizontal
 * layout manager, adds a spacing decoration and is submitted to watchHistoryManager. The adapter
 * is set on rvSeason on every change, including a null list.
 */
package app.player.listeners2;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class ListDataObserver implements Observer {
    public final GenreDetailObserver owner;

    @Override
    public final void onChanged(Object obj) {
        PagedList pagingList = (PagedList) obj;
        if (pagingList != null) {
            EasyPlexMainPlayer easyPlexMainPlayer = this.owner.owner.outer.owner.player;

            easyPlexMainPlayer.binding.rvSeason.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer, 0, false));
            // The decoration gets 1, zero dp converted to pixels, and true; each non-null update
            // adds another one.
            easyPlexMainPlayer.binding.rvSeason.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(easyPlexMainPlayer, 0), true));
            easyPlexMainPlayer.watchHistoryManager.submitList(pagingList);
        }

        EasyPlexMainPlayer easyPlexMainPlayer = this.owner.owner.outer.owner.player;
        easyPlexMainPlayer.binding.rvSeason.setAdapter(easyPlexMainPlayer.watchHistoryManager);
    }

    public ListDataObserver(GenreDetailObserver genreDetailObserver) {
        this.owner = genreDetailObserver;
    }
}
