/*
 * Opens SettingsActivity from a dialog row using the adapter's context, then dismisses that
 * dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

import app.anime.actions.SeasonsAdapter.EpisodeViewHolder;

public final class OpenSettingsClickListener implements View.OnClickListener {

    public final EpisodeViewHolder owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        owner.adapter.context.startActivity(new Intent(owner.adapter.context, SettingsActivity.class));
        // Dismissed after the start call, so the dialog is gone on return from settings.
        dialog.dismiss();
    }

    public OpenSettingsClickListener(EpisodeViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
