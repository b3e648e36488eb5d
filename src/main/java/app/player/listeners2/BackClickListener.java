/*
 * Forwards a click on any view it is set on to the activity's onBackPressed, so the tap does
 * whatever back does in that activity.
 */
package app.player.listeners2;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BasePlayerActivity player;

    @Override
    public final void onClick(View it) {
        player.onBackPressed();
    }

    public BackClickListener(final BasePlayerActivity player) {
        super();
        this.player = player;
    }
}
