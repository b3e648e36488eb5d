/*
 * Reads and clears the stored user record in SharedPreferences: the two premium flags, name, id
 * and expiry. readUser and getUser return the same new SubscriptionInfo, and clearUser drops
 * exactly the five keys readUser reads.
 */
package app.prefs;

import account.SubscriptionInfo;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

public class AppSettings {


    public final  SharedPreferences prefs;
    public  final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AppSettings(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /**
     * Keys are removed and committed one at a time in this order. A failure partway leaves the
     * later keys still stored.
     */
    public void clearUser() {
        editor.remove("premuim").commit();
        editor.remove("name").commit();
        editor.remove("id").commit();
        editor.remove("expired_in").commit();
        editor.remove("premuim_manual").commit();
    }

    /**
     * Each missing key falls back to its default. After clearUser, premium, manual premium and id
     * are 0 and name and expiry are null. A key stored as a different type makes the getInt or
     * getString call throw ClassCastException.
     */
    public SubscriptionInfo readUser() {
        SubscriptionInfo user = new SubscriptionInfo();
        user.setPremium(prefs.getInt("premuim", 0));
        user.setManualPremium(prefs.getInt("premuim_manual", 0));
        user.setName(prefs.getString("name", null));
        user.setUserId(prefs.getInt("id",0));
        user.setExpiredIn(prefs.getString("expired_in", null));
        return user;
    }

    /**
     * The stored user, under the name the player reads it by.
     */
    public SubscriptionInfo getUser() {
        return readUser();
    }
}
