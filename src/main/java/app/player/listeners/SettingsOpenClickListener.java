/*
 * Click handler for a dialog button in a season view holder. It starts the settings screen from
 * the controller's context, reached through the holder, then dismisses the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final DownloadController.SeasonViewHolder fragment;
    public final Dialog dialog;

    public SettingsOpenClickListener(DownloadController.SeasonViewHolder fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.controller.context.startActivity(new Intent(this.fragment.controller.context, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
