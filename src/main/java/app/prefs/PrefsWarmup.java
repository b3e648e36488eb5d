package app.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

/**
 * It keeps no reference to prefs, so the instance does nothing after construction.
 */
public class PrefsWarmup {


    // Only opens an editor; nothing is written.
    @SuppressLint("CommitPrefEdits")
    public PrefsWarmup(SharedPreferences prefs) {
        prefs.edit();
    }
}
