/*
 * Wraps the "Preferences" file, mode 0, in a new AppSettings on each get; PreferencesProvider
 * wraps the same file in AdLinkPrefs, so both read one store.
 */
package app.di2;

import android.app.Application;
import app.prefs.AppSettings;

public final class SecurePreferencesProvider implements l.a.a {
    public final l.a.a<Application> applicationProvider;
    public final PreferenceHelper helper;

    public SecurePreferencesProvider(PreferenceHelper preferenceHelper, l.a.a<Application> applicationProvider) {
        this.helper = preferenceHelper;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        Application application = this.applicationProvider.get();
        // The Application is resolved before helper's null check.
        preferenceHelper.getClass();
        AppSettings config2 = new AppSettings(application.getSharedPreferences("Preferences", 0));

        return config2;
    }
}
