/*
 * Wraps the app's "Preferences" file, opened with mode 0 (Context.MODE_PRIVATE), in a new
 * AdLinkPrefs on each get; PreferenceHelper.getPreferences reads the same file.
 */
package app.di2;

import android.app.Application;
import app.prefs.AdLinkPrefs;

public final class PreferencesProvider implements l.a.a {
    public final l.a.a<Application> applicationProvider;
    public final PreferenceHelper helper;

    public PreferencesProvider(PreferenceHelper preferenceHelper, l.a.a<Application> applicationProvider) {
        this.helper = preferenceHelper;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        Application application = this.applicationProvider.get();
        // The Application is resolved before this null check on helper.
        preferenceHelper.getClass();
        AdLinkPrefs config = new AdLinkPrefs(application.getSharedPreferences("Preferences", 0));
        return config;
    }
}
