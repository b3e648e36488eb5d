/*
 * Adds two getter names over AppSettings, both returning the stored user from readUser.
 */
package app.core.ui.manager;

import android.content.SharedPreferences;

import account.SubscriptionInfo;

import app.prefs.AppSettings;

/**
 * The signed-in user's store under the name the screens give it: an AppSettings, whose stored
 * user they read as getUserInfo() or getUser().
 */
public class AuthManager extends AppSettings {

    public AuthManager(SharedPreferences prefs) {
        super(prefs);
    }

    /**
     * Both getters call readUser on every use, so they always return the same stored user and
     * never a cached copy held here.
     */
    public SubscriptionInfo getUserInfo() {
        return readUser();
    }

    public SubscriptionInfo getUser() {
        return readUser();
    }
}
