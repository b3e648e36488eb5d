/*
 * Click handler that opens SettingsActivity from the given context and then dismisses the dialog
 * it belongs to.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final Context context;

    public final Dialog dialog;

    public SettingsClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
