// Stand-in for the Ogury consent SDK's watch on the IAB TCF preferences (shrunk into app.consent): a change of the
// stored TC string makes the monitor read it again.
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConsentPreferences {
    public static final String TC_STRING_KEY = "IABTCF_TCString";

    public final SharedPreferences sharedPreferences;
    public TcfConsentStringMonitor monitor;
    public final SharedPreferences.OnSharedPreferenceChangeListener changeListener = (prefs, key) -> {
        if (TC_STRING_KEY.equals(key) && monitor != null) {
            monitor.refresh();
        }
    };

    public ConsentPreferences(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
