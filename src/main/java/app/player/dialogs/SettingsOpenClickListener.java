/*
 * Click handler that opens SettingsActivity from the presenter's context and then closes the
 * dialog.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final MediaActions mediaActions;
    public final Dialog dialog;

    public SettingsOpenClickListener(MediaActions mediaActions, Dialog dialog) {
        this.mediaActions = mediaActions;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaActions mediaActions = this.mediaActions;
        Dialog dialog = this.dialog;
        mediaActions.presenter.context.startActivity(new Intent(mediaActions.presenter.context, SettingsActivity.class));
        // dismiss() runs only if startActivity returns without throwing. The player listeners call
        // hide() instead.
        dialog.dismiss();
    }
}
