/*
 * Listens for system UI visibility changes. Whenever all flags clear, it posts a new
 * HideSystemUiRunnable for the stored activity on the stored handler, either at once or after
 * delayMillis.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public final class DelayedUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final int delayMillis;
    public final Handler handler;
    public final Activity activity;
    public final boolean shouldPostImmediately;

    public DelayedUiVisibilityListener(Activity activity, boolean shouldPostImmediately, Handler handler, int delayMillis) {
        this.activity = activity;
        this.shouldPostImmediately = shouldPostImmediately;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override public final void onSystemUiVisibilityChange(int e) {
        // 0 means no system UI flags are set, i.e. the system bars are shown again
        if (e == 0) {
            HideSystemUiRunnable runnable = new HideSystemUiRunnable(activity);
            // When shouldPostImmediately is true, delayMillis is ignored; otherwise a delay of
            // 2000 runs the runnable two seconds later. Each event posts its own runnable.
            if (shouldPostImmediately) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delayMillis);
            }
        }
    }
}
