/*
 * Fills the fragment's watchlistAdapter from the response's pinned media on every home-data
 * update, with the current activity as its context, and redraws all rows. The whole previous list
 * is swapped out at once.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import content.home.AnimeDetailsResponse;
import app.ui.listeners.PinnedMediaAdapter;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class WatchlistObserver implements Observer<AnimeDetailsResponse> {
  public final HomeFragment fragment;

  public WatchlistObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AnimeDetailsResponse response) {
    PinnedMediaAdapter adapter = fragment.watchlistAdapter;
    List<Media> list = response.getPinnedMedia();
    FragmentActivity activity = fragment.requireActivity();
    adapter.items = list;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
  }
}
