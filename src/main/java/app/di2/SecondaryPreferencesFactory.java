/*
 * Each get call builds a new PrefsWarmup around the app's "Preferences" SharedPreferences, opened
 * in mode 0 (Context.MODE_PRIVATE).
 */
package app.di2;

import android.app.Application;

import app.prefs.PrefsWarmup;

public final class SecondaryPreferencesFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<Application> applicationProvider;

    public SecondaryPreferencesFactory(PreferenceHelper module, l.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        Application app = applicationProvider.get();

        // This is the same file that AdConfig and AppSettings2 wrap, so PrefsWarmup shares their
        // stored values.
        return new PrefsWarmup(app.getSharedPreferences("Preferences", 0));
    }
}
