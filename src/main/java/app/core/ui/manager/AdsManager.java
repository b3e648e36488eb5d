/*
 * Only passes SharedPreferences to AdLinkPrefs; all reading and writing comes from that base.
 */
package app.core.ui.manager;

import android.content.SharedPreferences;

import app.prefs.AdLinkPrefs;

/**
 * The ad link store under the name the DI code gives it: an AdLinkPrefs.
 */
public class AdsManager extends AdLinkPrefs {

    public AdsManager(SharedPreferences prefs) {
        super(prefs);
    }
}
