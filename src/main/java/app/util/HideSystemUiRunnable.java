/*
 * Calls ImageLoader.hideSystemUi with hide set and no delay, as a Runnable a view or handler can
 * post to re-enter immersive mode.
 */
package app.util;

import android.app.Activity;

/**
 * Hides the activity's status and navigation bars again, for DelayedUiVisibilityListener.
 */
public final class HideSystemUiRunnable implements Runnable {
    public final Activity activity;

    public HideSystemUiRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageLoader.hideSystemUi(activity, true, 0);
    }
}
