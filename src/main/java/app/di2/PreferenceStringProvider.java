/*
 * Returns the string stored in the "Preferences" file under the key from
 * PreferenceHelper.getPreferenceKey, with a fallback when that key is absent.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferenceStringProvider implements l.a.a {
    public final l.a.a<Application> applicationProvider;
    public final PreferenceHelper helper;

    public PreferenceStringProvider(PreferenceHelper preferenceHelper, l.a.a<Application> applicationProvider) {
        this.helper = preferenceHelper;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        SharedPreferences preferences = preferenceHelper.getPreferences(this.applicationProvider.get());
        // The fallback compares two calls of getDefaultMarker, which decode the same constant, so
        // it is String.valueOf(true), the text "true".
        String str = preferences.getString(preferenceHelper.getPreferenceKey(), String.valueOf(preferenceHelper.getDefaultMarker().equals(preferenceHelper.getDefaultMarker())));
        Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }
}
