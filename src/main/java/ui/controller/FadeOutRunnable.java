/*
 * Runnable posted through PlayerControllerView's handler that fades the controls' parentLayout
 * from full to zero alpha over 500 ms, then hides it through FadeOutListener.
 */
package ui.controller;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class FadeOutRunnable implements Runnable {

    public final PlayerControllerView controller;

    @Override
    public final void run() {

        final Animation animation1 = new AlphaAnimation(1.0f, 0.0f); // Change alpha from fully visible to invisible
        animation1.setDuration(500); // duration
        this.controller.binding.parentLayout.startAnimation(animation1);
        // The animation does not keep its end alpha, so without this listener the layout would
        // reappear fully visible once the fade ends.
        animation1.setAnimationListener(new FadeOutListener(controller));
    }

    public FadeOutRunnable(final PlayerControllerView controller) {
        this.controller = controller;
    }
}
