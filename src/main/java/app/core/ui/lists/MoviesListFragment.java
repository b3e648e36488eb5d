/*
 * Subclasses WatchHistoryFragment to receive injected stores. The repository and settings manager
 * go into the base's repository and preferences fields before the base builds the view.
 */
package app.core.ui.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.browse.WatchHistoryFragment;
import app.core.data.repository.MediaRepository;
import app.core.ui.manager.SettingsManager;
import com.velrenor.ui.viewmodels.MoviesListViewModel;

/**
 * The movies page of the lists tab: WatchHistoryFragment of app.browse, under the name AppComponent registers
 * and injects; the injected fields below are handed to the fields of WatchHistoryFragment before its
 * view is built.
 */
public class MoviesListFragment extends WatchHistoryFragment {
    public MediaRepository mediaRepository;
    public SettingsManager settingsManager;
    /**
     * Only the repository and settings are copied into the base in onCreateView; this view model
     * stays in the field it was injected into.
     */
    public MoviesListViewModel moviesListViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both copies come before the super call so the base sees them while it creates its view.
        repository = mediaRepository;
        preferences = settingsManager;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
