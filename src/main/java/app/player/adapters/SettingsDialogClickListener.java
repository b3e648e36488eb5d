/*
 * When the go-pro view of the episode unlock dialog is tapped, starts SettingsActivity from the
 * stored context and then dismisses the dialog. If startActivity throws, the dismiss is never
 * reached.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public SettingsDialogClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.context, SettingsActivity.class);
        this.context.startActivity(intent);
        dialog.dismiss();
    }
}
