/*
 * Opens the settings screen from the history view holder's adapter context, then dismisses the
 * dialog, so the dialog closes only after the start request is made.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder owner;
    public final Dialog dialog;

    public OpenSettingsClickListener(HistoryAdapter.HistoryViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.adapter.context.startActivity(new Intent(owner.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
