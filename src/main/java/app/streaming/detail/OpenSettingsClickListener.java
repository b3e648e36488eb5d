/*
 * Click listener used with a dialog on the streaming details screen: it starts SettingsActivity
 * from the details activity and then dismisses the given dialog, so the dialog is gone when the
 * user comes back.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;

    public final Dialog dialog;

    public OpenSettingsClickListener(StreamingetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }
}
