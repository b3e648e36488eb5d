/*
 * Click handler that opens the settings screen from the controller's context and then dismisses
 * the dialog it was shown in.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {

    public final DownloadController.SeasonViewHolder holder;

    public final Dialog dialog;

    public OpenSettingsClickListener(DownloadController.SeasonViewHolder seasonViewHolder, Dialog dialog) {
        this.holder = seasonViewHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadController.SeasonViewHolder playerItemLoader = this.holder;
        Dialog dialog = this.dialog;
        // An explicit intent naming SettingsActivity, built from the same context that starts it.
        playerItemLoader.controller.context.startActivity(new Intent(playerItemLoader.controller.context, SettingsActivity.class));
        // Dismissed after startActivity returns, so the dialog closes only once the launch call
        // has been made.
        dialog.dismiss();
    }
}
