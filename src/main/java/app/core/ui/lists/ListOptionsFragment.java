/*
 * Subclasses BrowseFragment to receive an injected SettingsManager. The manager becomes the base's
 * preferences field before the view is built.
 */
package app.core.ui.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.browse.BrowseFragment;
import app.core.ui.manager.SettingsManager;

/**
 * The lists tab: BrowseFragment of app.browse, under the name AppComponent registers
 * and injects; the injected fields below are handed to the fields of BrowseFragment before its
 * view is built.
 */
public class ListOptionsFragment extends BrowseFragment {
    public SettingsManager settingsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must come before the super call. Otherwise preferences would still be unset while
        // the base builds its view.
        preferences = settingsManager;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
