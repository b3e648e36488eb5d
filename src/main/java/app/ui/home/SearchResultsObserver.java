/*
 * Writes the response's latest-media list and the current activity into the fragment's
 * searchResultsAdapter on each home-data update, then redraws all of its rows. No query is read or
 * applied here; the rows come straight from the home response.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import content.home.AnimeDetailsResponse;
import app.ui.listeners.MediaListAdapter;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class SearchResultsObserver implements Observer<AnimeDetailsResponse> {
  public final HomeFragment fragment;

  public SearchResultsObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AnimeDetailsResponse response) {
    MediaListAdapter adapter = fragment.searchResultsAdapter;
    List<Media> list = response.getLatestMedia();
    FragmentActivity activity = fragment.requireActivity();
    adapter.mediaList = list;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
  }
}
