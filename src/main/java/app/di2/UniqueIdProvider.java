/*
 * Returns one id per installation, kept in the static PreferenceHelper.uniqueId and persisted
 * under "PREF_UNIQUE_ID" in the "Preferences" file.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.UUID;

public final class UniqueIdProvider implements l.a.a {
    public final l.a.a<Application> applicationProvider;
    public final PreferenceHelper helper;

    public UniqueIdProvider(PreferenceHelper preferenceHelper, l.a.a<Application> applicationProvider) {
        this.helper = preferenceHelper;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        Application application = this.applicationProvider.get();
        preferenceHelper.getClass();
        // The cache is checked first, then the stored value is assigned inside the condition; a
        // random UUID is made and written only if both are null. Fresh install: both null, so
        // generate; after a restart: stored id loaded; later calls: cached id returned.
        if (PreferenceHelper.uniqueId == null && (PreferenceHelper.uniqueId = preferenceHelper.getPreferences(application).getString("PREF_UNIQUE_ID", null)) == null) {
            PreferenceHelper.uniqueId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preferenceHelper.getPreferencesEditor(application);
            editor.putString("PREF_UNIQUE_ID", PreferenceHelper.uniqueId);
            // apply writes in the background, but the static field already holds the id for this
            // process.
            editor.apply();
        }

        String uniqueId = PreferenceHelper.uniqueId;
        Objects.requireNonNull(uniqueId, "Cannot return null from a non-@Nullable @Provides method");
        return uniqueId;
    }
}
