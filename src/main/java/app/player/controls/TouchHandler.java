/*
 * Blocks touches on the player controls while they are locked: onTouch returns the lock Boolean
 * from the binding's view model as its consumed result, or false when no view model is bound.
 */
package app.player.controls;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.PlayerControlsBindingImpl;
import player.controller.PlayerViewModel;

public final class TouchHandler implements View.OnTouchListener {
    public final TouchCallback host;

    public TouchHandler(TouchCallback host, int sourceId) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PlayerViewModel viewModel = ((PlayerControlsBindingImpl) host).viewModel;
        return viewModel != null ? ((Boolean) viewModel.isControlsLocked.b).booleanValue() : false;
    }

    public interface TouchCallback {
    }
}
