/*
 * A bare Fragment that only holds an injected SettingsManager. It has no view or logic of its own.
 */
package app.core.ui.categories;

import androidx.fragment.app.Fragment;

import app.core.ui.manager.SettingsManager;
import com.velrenor.di.Injectable;

/**
 * The categories tab. AppComponent registers it and injects the field below; no screen of the app shows it yet.
 */
public class CategoryOptionsFragment extends Fragment implements Injectable {
    public SettingsManager settingsManager;
}
