/*
 * Shows a preference screen inflated from an XML resource and registers this activity as the
 * change listener on that screen's shared preferences. While creating the screen it reads the
 * installed version name from the package manager and puts it into the title of the "app_version"
 * entry through a formatted string resource. The change callback has an empty body.
 */
package com.velrenor.ui.player.cast.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;

import com.velrenor.R;

public class CastPreference extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.application_preference);
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        String versionName = null;
        // Any exception from the package lookup is swallowed, so versionName stays null and the
        // formatted title receives null instead of a name.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (java.lang.Exception ignore){
        }

        ((EditTextPreference) findPreference("app_version")).setTitle(getString(R.string.version, versionName));
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }
}
