/*
 * Holds a banner's link and click-through URL in SharedPreferences under "link" and
 * "clickThroughUrl". Writes go through a single editor created in the constructor.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import content.banners.Banner2;

public class AdLinkPrefs {


    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AdLinkPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /**
     * The two keys are committed one after the other. A failure on the second leaves
     * "clickThroughUrl" stored while "link" is gone.
     */
    public void clearLinks() {
        editor.remove("link").commit();
        editor.remove("clickThroughUrl").commit();
    }

    /**
     * Builds a fresh Banner2 on each call. Either field is null when its key is missing, as it is
     * after clearLinks.
     */
    public Banner2 readLinks() {
        Banner2 banner2 = new Banner2();
        banner2.setLink(prefs.getString("link", null));
        banner2.setClickThroughUrl(prefs.getString("clickThroughUrl", null));
        return banner2;
    }

    /**
     * The stored ad links, under the name the player reads them by.
     */
    public Banner2 getSettings() {
        return readLinks();
    }
}
