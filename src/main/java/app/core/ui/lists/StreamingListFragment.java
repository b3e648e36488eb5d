/*
 * Subclasses StreamingDetailFragment to receive an injected repository and settings manager. They
 * go into the base's repository and userSession fields before the base builds the view.
 */
package app.core.ui.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.browse.StreamingDetailFragment;
import app.core.data.repository.MediaRepository;
import app.core.ui.manager.SettingsManager;

/**
 * The streaming page of the lists tab: StreamingDetailFragment of app.browse, under the name AppComponent registers
 * and injects; the injected fields below are handed to the fields of StreamingDetailFragment before its
 * view is built.
 */
public class StreamingListFragment extends StreamingDetailFragment {
    public MediaRepository mediaRepository;
    public SettingsManager settingsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        repository = mediaRepository;
        // The settings manager fills the base field named userSession; both assignments precede
        // the super call that builds the view.
        userSession = settingsManager;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
