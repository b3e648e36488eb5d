/*
 * Each get call builds a new AppSettings2 around the app's "Preferences" SharedPreferences, opened
 * in mode 0 (Context.MODE_PRIVATE).
 */
package app.di2;

import android.app.Application;

import app.prefs.AppSettings2;

public final class PreferencesStoreFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<Application> applicationProvider;

    public PreferencesStoreFactory(PreferenceHelper module, l.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        Application app = applicationProvider.get();

        // This is the same file name that AdConfig and PrefsWarmup wrap in their factories. All
        // three therefore read and write one preference store.
        return new AppSettings2(app.getSharedPreferences("Preferences", 0));
    }
}
