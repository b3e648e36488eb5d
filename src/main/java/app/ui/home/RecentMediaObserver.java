/*
 * Refreshes the recent-media row on each home-data update. The response's recent media list and
 * the current activity are written into the fragment's recentMediaAdapter, which then redraws
 * every row. The new list replaces the old one outright.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import content.home.AnimeDetailsResponse;
import app.ui.listeners.MediaAdapter3;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class RecentMediaObserver implements Observer<AnimeDetailsResponse> {
  public final HomeFragment fragment;

  public RecentMediaObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AnimeDetailsResponse response) {
    MediaAdapter3 adapter = fragment.recentMediaAdapter;
    List<Media> list = response.getRecentMedia();
    FragmentActivity activity = fragment.requireActivity();
    adapter.items = list;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
  }
}
