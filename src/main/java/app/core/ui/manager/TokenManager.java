/*
 * Only passes SharedPreferences to AdConfig; all token storage comes from that base.
 */
package app.core.ui.manager;

import android.content.SharedPreferences;

import app.prefs.AdConfig;

/**
 * The access and refresh token store under the name the screens give it: an AdConfig.
 */
public class TokenManager extends AdConfig {

    public TokenManager(SharedPreferences prefs) {
        super(prefs);
    }
}
