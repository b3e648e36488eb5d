/*
 * Overlay for player controls that toggles them on touch and hides them on its own. Touching
 * visible controls fades them out and sets them GONE. Touching hidden controls shows them with a
 * fade-in, and after 5000 ms FadeOutRunnable fades them out again. Both paths share the
 * main-thread handler and hideRunnable, and every touch first cancels any pending hide.
 */
package ui.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.PlayerControlsBinding;

import com.velrenor.R;

import player.controller.PlayerViewModel;

public class PlayerControllerView extends FrameLayout {

    public static final String TAG = PlayerControllerView.class.getSimpleName();

    public PlayerControllerView(@NonNull Context context){
        super(context, null, 0);
       this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_controller_view, this, true);
       this.handler =  new Handler(Looper.getMainLooper());
       // hideRunnable is already non-null here because field initializers run right after super(),
       // before this constructor body; posting it at once hides the controls shortly after
       // creation.
       this.handler.post(this.hideRunnable);
    }

    public PlayerControlsBinding binding;
    public PlayerViewModel player;
    public Handler handler;
    public Runnable hideRunnable = new FadeOutRunnable(this);

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes a pending hide so the runnable does not run after the view has left the window.
        this.handler.removeCallbacks(hideRunnable);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        handler.removeCallbacks(hideRunnable);

        // The visible branch repeats FadeOutRunnable's fade with an inline listener, so the fade
        // happens at once instead of waiting for the timer.
        if(this.binding.parentLayout.getVisibility()== VISIBLE){
            final Animation animation1 = new AlphaAnimation(1.0f, 0.0f); // Fade Out from 100% visible to invisible
            animation1.setDuration(500); // duration in ms
            this.binding.parentLayout.startAnimation(animation1);
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation1) {

                }

                @Override
                public void onAnimationEnd(Animation animation1) {
                    // Hide the controls when the fade-out ends
                    PlayerControllerView.this.binding.parentLayout.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation1) {

                }
            });

        }else{

            // Hidden controls are shown only when playbackState.b is not 1; player must be
            // assigned before such a touch, or this access throws NullPointerException.
            if(player.playbackState.b != 1){
                this.binding.parentLayout.setVisibility(VISIBLE);
                // The hide is scheduled before the fade-in starts; any touch within the next 5000
                // ms cancels it at the top of this method.
                handler.postDelayed(hideRunnable, 5000);
                final Animation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(500); // duration
                this.binding.parentLayout.startAnimation(animation);
            }
        }

         return super.onTouchEvent(event);
    }

}
