/*
 * Confirm button of an exit dialog: it finishes the activity and those below it that share its
 * affinity, then dismisses the dialog.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(StreamingetailsActivity streamingetailsActivity, Dialog dialog) {
        this.activity = streamingetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing after finishAffinity still reaches the dialog, because finishing takes effect
        // after this handler returns.
        this.activity.finishAffinity();
        this.dialog.dismiss();
    }
}
