/*
 * Adapts an optional Runnable to Animator's end callback; it also runs after a cancel, because
 * Animator calls onAnimationEnd then too.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs an action once a view animation ends; with no action (null) the end only passes.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public AnimatorEndListener(Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (endAction != null) {
            endAction.run();
        }
    }
}
