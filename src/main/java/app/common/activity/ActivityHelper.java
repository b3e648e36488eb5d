/*
 * A static, non-instantiable helper that swaps the system's default activity animation for the
 * platform's fade in and fade out.
 */
package app.common.activity;

import android.app.Activity;
import android.content.Context;

/**
 * Plays the screen change that follows starting or leaving an activity as a cross-fade.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * Call right after startActivity or onBackPressed; a context that is not an activity has no
     * transition to set.
     */
    public static void applyTransition(Context context) {
        // instanceof is false for null as well, so a null context does nothing.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
