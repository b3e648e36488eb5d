/*
 * Subclasses DownloadFragment to receive four injected dependencies. The repository, raw
 * preferences, settings and user store go into the base's repository, prefs, userSettings and
 * profileManager fields before the view is built.
 */
package app.core.ui.mylist;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.data.repository.MediaRepository;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.velrenor.ui.downloads.actions.DownloadFragment;

/**
 * The my-list tab: DownloadFragment of app.velrenor.ui.downloads.actions, under the name AppComponent registers
 * and injects; the injected fields below are handed to the fields of DownloadFragment before its
 * view is built.
 */
public class MyListFragment extends DownloadFragment {
    public MediaRepository mediaRepository;
    public SharedPreferences sharedPreferences;
    public SettingsManager settingsManager;
    public AuthManager authManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each injected value goes to the base field of matching type. AuthManager extends
        // AppSettings and SettingsManager extends AppSettings2.
        repository = mediaRepository;
        prefs = sharedPreferences;
        userSettings = settingsManager;
        profileManager = authManager;
        // All four copies come before this call so the base reads them while it creates its view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
