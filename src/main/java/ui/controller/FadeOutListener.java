/*
 * Animation listener that sets the controller's parentLayout to GONE when a fade-out finishes; the
 * start and repeat callbacks do nothing. FadeOutRunnable attaches it to each fade it starts.
 */
package ui.controller;

import android.view.View;
import android.view.animation.Animation;

public class FadeOutListener implements Animation.AnimationListener {

    public final PlayerControllerView controller;
    public FadeOutListener(PlayerControllerView controller){
        this.controller = controller;
    }
    @Override
    public void onAnimationStart(Animation animation1) {

    }

    @Override
    public void onAnimationEnd(Animation animation1) {
        // Hide the controls when the fade-out ends
        this.controller.binding.parentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
