/*
 * Only passes SharedPreferences to PrefsWarmup; all behaviour comes from that base.
 */
package app.core.ui.manager;

import android.content.SharedPreferences;

import app.prefs.PrefsWarmup;

/**
 * The status store under the name the DI code gives it: a PrefsWarmup.
 */
public class StatusManager extends PrefsWarmup {

    public StatusManager(SharedPreferences prefs) {
        super(prefs);
    }
}
