/*
 * Takes a paged episode list from LiveData and shows it in the player's episodes RecyclerView
 * through the settingsOption adapter. The player is reached through the chain
 * outer.listener.owner.player.
 */
package app.player.listeners2;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class EpisodeListObserver2 implements Observer {
   public final PlaybackSourceObserver observer;

   public EpisodeListObserver2(PlaybackSourceObserver observer) {
      this.observer = observer;
   }

   @Override
   public final void onChanged(Object o) {
      PlaybackSourceObserver observer = this.observer;
      PagedList pagedList = (PagedList) o;
      // A null list skips the layout setup and the submit, but the adapter is still attached
      // below.
      if (pagedList != null) {
         BasePlayerActivity activity = observer.outer.listener.owner.player;
         // Orientation 0 is horizontal for LinearLayoutManager, and false means the items are not
         // reversed.
         activity.binding.rvEpisodes.setLayoutManager(new LinearLayoutManager(activity, 0, false));
         BasePlayerActivity decoratedActivity = observer.outer.listener.owner.player;
         // Span count 1 with a spacing of 0 dp, converted to pixels for this activity.
         decoratedActivity.binding.rvEpisodes.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(decoratedActivity, 0), true));
         observer.outer.listener.owner.player.settingsOption.submitList(pagedList);
      }
      EasyPlexMainPlayer player = observer.outer.listener.owner.player;
      // Runs on every emission, null or not, so the RecyclerView is always bound to
      // settingsOption.
      player.binding.rvEpisodes.setAdapter(player.settingsOption);
   }
}
