/*
 * Feeds the latest-episodes row when home data changes. It reads the episode list from the
 * response and copies that list, the activity and four of the fragment's objects into the
 * fragment's latestEpisodesAdapter, then redraws every item. The four objects are the settings
 * manager, the history repository, the auth manager and the ad config.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import content.home.AnimeDetailsResponse;
import app.factory.HistoryRepository;
import app.ui.listeners.LatestEpisodesAdapter;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.List;

public final class LatestEpisodesObserver implements Observer<AnimeDetailsResponse> {
  public final HomeFragment fragment;

  public LatestEpisodesObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AnimeDetailsResponse response) {
    LatestEpisodesAdapter adapter = fragment.latestEpisodesAdapter;
    FragmentActivity activity = fragment.requireActivity();
    List<LatestEpisodes> episodes = response.getLatestEpisodes();
    AppSettings2 appSettings2 = fragment.settingsManager;
    HistoryRepository historyRepository = fragment.mediaRepository;
    AppSettings appSettings = fragment.authManager;
    AdConfig adConfig = fragment.tokenManager;
    // Every field is set before the redraw below, so rows rebound by it read the new list and the
    // managers together.
    adapter.latestEpisodes = episodes;
    adapter.context = activity;
    adapter.settingsManager = appSettings2;
    adapter.historyRepository = historyRepository;
    adapter.authManager = appSettings;
    adapter.adConfig = adConfig;
    adapter.notifyDataSetChanged();
  }
}
