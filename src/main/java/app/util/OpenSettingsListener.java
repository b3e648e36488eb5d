/*
 * Click listener for the Wi-Fi dialog. It starts SettingsActivity with an explicit intent from the
 * stored context, then dismisses the stored dialog.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class OpenSettingsListener implements View.OnClickListener
{
    public final Context context;
    public final Dialog dialog;
    public OpenSettingsListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        context.startActivity(new Intent(context, SettingsActivity.class));
        // Dismissal comes after startActivity, so an exception there leaves the dialog open.
        dialog.dismiss();
    }

}
