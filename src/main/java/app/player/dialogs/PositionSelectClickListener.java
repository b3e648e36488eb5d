/*
 * Plays one video of a media item and then hides the surrounding dialog when the clicked view
 * fires, using the position fixed at construction.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

public final class PositionSelectClickListener implements View.OnClickListener {
    public final MediaActions actions;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public PositionSelectClickListener(MediaActions mediaActions, Media media, int position, Dialog dialog) {
        this.actions = mediaActions;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MediaActions mediaActions = this.actions;
        // playDefault runs before hide(), so the dialog stays on screen while playback starts;
        // hide keeps the Dialog object so it can be shown again.
        mediaActions.playDefault(this.media, this.position);
        this.dialog.hide();
    }
}
