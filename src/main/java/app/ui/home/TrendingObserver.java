/*
 * On each home-data update, gives the fragment's trendingAdapter the response's recommended media
 * list and the current activity, then redraws every row. The earlier contents are replaced
 * outright rather than merged.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import content.home.AnimeDetailsResponse;
import app.ui.listeners.MediaListAdapter3;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class TrendingObserver implements Observer<AnimeDetailsResponse> {
  public final HomeFragment fragment;

  public TrendingObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AnimeDetailsResponse response) {
    MediaListAdapter3 adapter = fragment.trendingAdapter;
    List<Media> list = response.getRecommendedMedia();
    FragmentActivity activity = fragment.requireActivity();
    adapter.mediaList = list;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
  }
}
