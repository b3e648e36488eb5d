/*
 * Turns a click on whatever view it is attached to into a click on the player's categories
 * spinner, so that view opens the spinner's choices.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class ClickDelegateListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public ClickDelegateListener(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public final void onClick(View it) {
        this.player.binding.categoriesSpinner.performClick();
    }
}
