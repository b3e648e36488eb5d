/*
 * Acts on an AnimeDetailsResponse value, which must be non-null because getLatestEpisodes is
 * called on it directly.
 */
package app.ui.home;

import androidx.fragment.app.FragmentActivity;

import content.home.AnimeDetailsResponse;
import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import app.ui.listeners.LatestEpisodesAdapter;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.List;

/**
 * Pushes the latest episodes and every dependency the adapter needs into latestAnimeEpisodesAdapter,
 * then redraws it.
 */
public final class LatestEpisodesObserver2 implements e.s.e0 {
    public final HomeFragment fragment;

    public LatestEpisodesObserver2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        AnimeDetailsResponse response = (AnimeDetailsResponse) o;
        LatestEpisodesAdapter adapter = fragment.latestAnimeEpisodesAdapter;
        FragmentActivity activity = fragment.requireActivity();
        List<LatestEpisodes> list = response.getLatestEpisodes();
        // The locals swap names: settingsManager holds fragment.authManager and authManager holds
        // fragment.settingsManager. The assignments below swap them back, so each adapter field
        // ends up with the fragment field of the same name, while adConfig comes from tokenManager
        // and historyRepository from mediaRepository.
        AppSettings settingsManager = fragment.authManager;
        AnimeRepository animeRepository = fragment.animeRepository;
        AdConfig adConfig = fragment.tokenManager;
        AppSettings2 authManager = fragment.settingsManager;
        HistoryRepository historyRepository = fragment.mediaRepository;
        // Every field is assigned before notifyDataSetChanged, so the redraw sees the new list and
        // its dependencies together.
        adapter.latestEpisodes = list;
        adapter.context = activity;
        adapter.settingsManager = authManager;
        adapter.animeRepository = animeRepository;
        adapter.adConfig = adConfig;
        adapter.authManager = settingsManager;
        adapter.historyRepository = historyRepository;
        adapter.notifyDataSetChanged();
    }
}
