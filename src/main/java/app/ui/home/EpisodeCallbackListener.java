/*
 * On each anime details response, copies the streaming list and the fragment's activity,
 * preferences, repositories and managers into the fragment's StreamLoader, redraws it, then marks
 * media as loaded and asks the fragment to re-check its loading state.
 */
package app.ui.home;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.listeners.StreamLoader;

import com.velrenor.data.local.entity.Media;

import java.util.List;

import content.home.AnimeDetailsResponse;
import app.factory.AnimeRepository;
import app.core.data.repository.MediaRepository;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;

public final class EpisodeCallbackListener implements Observer {
    public final HomeFragment fragment;

    public EpisodeCallbackListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        AnimeDetailsResponse response = (AnimeDetailsResponse) p1;
        // The loader is the fragment's own instance, so these writes reach it directly.
        StreamLoader loader = fragment.streamLoader;
        List<Media> list = response.getStreaming();
        FragmentActivity activity = fragment.requireActivity();
        SharedPreferences preferences = fragment.sharedPreferences;
        MediaRepository mediaRepository = fragment.mediaRepository;
        AuthManager authManager = fragment.authManager;
        SettingsManager settingsManager = fragment.settingsManager;
        TokenManager tokenManager = fragment.tokenManager;
        AnimeRepository animeRepository = fragment.animeRepository;
        // Every field is set before notifyDataSetChanged() so rebinding sees the new list, context
        // and managers together.
        loader.items = list;
        loader.context = activity;
        loader.preferences = preferences;
        loader.mediaRepository = mediaRepository;
        loader.authManager = authManager;
        loader.settingsManager = settingsManager;
        loader.tokenManager = tokenManager;
        loader.animeRepository = animeRepository;
        loader.notifyDataSetChanged();
        // The flag is set before checkLoading() so that check counts this source as finished.
        fragment.mediaLoaded = true;
        fragment.checkLoading();
    }
}
