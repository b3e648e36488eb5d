/*
 * Each get call builds a new AdConfig around the app's "Preferences" SharedPreferences. The file
 * is opened in mode 0 (Context.MODE_PRIVATE) from the Application that applicationProvider
 * supplies.
 */
package app.di2;

import android.app.Application;

import app.prefs.AdConfig;

public final class AppPreferencesFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<Application> applicationProvider;

    public AppPreferencesFactory(PreferenceHelper module, l.a.a<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        Application app = applicationProvider.get();

        return new AdConfig(app.getSharedPreferences("Preferences", 0));
    }
}
