/*
 * Saves the link and the click-through URL of each received Banner2 into the activity's localStore
 * preferences, committing each value as it is put, then calls apply() once more on the same
 * editor.
 */
package app.splash.listeners;

import app.prefs.AdLinkPrefs;
import com.velrenor.ui.splash.SplashActivity;
import content.banners.Banner2;

import e.s.e0;

public final class SplashLinkObserver implements e0<Banner2> {

    public final SplashActivity activity;

    public SplashLinkObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Banner2 banner) {
        AdLinkPrefs prefs = activity.localStore;
        prefs.editor.putString("link", banner.getLink()).commit();
        prefs.editor.putString("clickThroughUrl", banner.getClickThroughUrl()).commit();
        prefs.editor.apply();
    }
}
