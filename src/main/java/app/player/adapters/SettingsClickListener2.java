/*
 * Opens SettingsActivity from the adapter's context when the unlock dialog's "go pro" view is
 * clicked, then dismisses that dialog.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsClickListener2 implements View.OnClickListener {


    public SettingsClickListener2(PlayerMediaAdapter.MediaViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        owner.adapter.context.startActivity(new Intent(owner.adapter.context,SettingsActivity.class));
        // Dismissed after the activity is started, so the unlock dialog does not stay open behind
        // the settings screen.
        dialog.dismiss();
    }

    public final PlayerMediaAdapter.MediaViewHolder owner;
    public final Dialog dialog;

}
