/*
 * Shows a paged list from LiveData in the player's comments RecyclerView through the qualityOption
 * adapter. The player is reached through source.outer.owner.player.
 */
package app.player.listeners2;

import app.player.listeners2.GenreSelectedListener.MediaActions;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class SeasonListObserver implements Observer {
   public final MediaActions source;

   public SeasonListObserver(MediaActions source) {
      this.source = source;
   }

   @Override
   public final void onChanged(Object o) {
      MediaActions source = this.source;
      PagedList pagedList = (PagedList) o;
      // A null list skips the layout setup and the submit, but the adapter is still attached at
      // the end.
      if (pagedList != null) {
         BasePlayerActivity activity = source.outer.owner.player;
         // Orientation 0 is horizontal, and false keeps the items in normal order.
         activity.binding.rvComments.setLayoutManager(new LinearLayoutManager(activity, 0, false));
         BasePlayerActivity decoratedActivity = source.outer.owner.player;
         decoratedActivity.binding.rvComments.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(decoratedActivity, 0), true));
         source.outer.owner.player.qualityOption.submitList(pagedList);
      }
      EasyPlexMainPlayer player = source.outer.owner.player;
      // Runs on every emission, so the RecyclerView is bound to qualityOption even when no list
      // arrived.
      player.binding.rvComments.setAdapter(player.qualityOption);
   }
}
