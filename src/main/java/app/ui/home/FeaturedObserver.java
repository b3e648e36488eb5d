/*
 * Refreshes the featured row when home data changes. It hands the response's featured media list
 * and the current activity to the fragment's featuredAdapter, then calls notifyDataSetChanged so
 * every row is rebound, because the list is swapped in whole rather than diffed.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import content.home.AnimeDetailsResponse;
import app.ui.listeners.MediaAdapter2;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class FeaturedObserver implements Observer<AnimeDetailsResponse> {
  public final HomeFragment fragment;

  public FeaturedObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AnimeDetailsResponse response) {
    MediaAdapter2 adapter = fragment.featuredAdapter;
    List<Media> list = response.getFeaturedMedia();
    FragmentActivity activity = fragment.requireActivity();
    adapter.medias = list;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
  }
}
