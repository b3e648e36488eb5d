/*
 * Touch listener that hides SearchFragment's keyboard on every touch and returns true. That marks
 * the event as consumed, so the view's own touch handling does not receive it.
 */
package app.player.dialogs;

import android.view.MotionEvent;
import android.view.View;

public final class ControlsTouchListener implements View.OnTouchListener {
    public final SearchFragment searchFragment;

    public ControlsTouchListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.searchFragment.hideKeyboard();
        return true;
    }
}
