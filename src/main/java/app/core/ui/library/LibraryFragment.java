/*
 * Subclasses SearchFragment to receive four injected stores. Each one is copied into the base
 * field of its parent type, and only then does the base build the view.
 */
package app.core.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.data.repository.MediaRepository;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;
import app.player.dialogs.SearchFragment;

/**
 * The library tab: SearchFragment of app.player.dialogs, under the name AppComponent registers
 * and injects; the injected fields below are handed to the fields of SearchFragment before its
 * view is built.
 */
public class LibraryFragment extends SearchFragment {
    public TokenManager tokenManager;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public MediaRepository mediaRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The types line up by inheritance: TokenManager extends AdConfig, AuthManager extends
        // AppSettings, and SettingsManager extends AppSettings2.
        adConfig = tokenManager;
        appSettings = authManager;
        appSettings2 = settingsManager;
        historyRepository = mediaRepository;
        // All four copies come before this call, so the base sees every field set while it creates
        // its view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
