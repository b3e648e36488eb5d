/*
 * Dismisses the report Dialog it holds; ReportDialogOpener attaches it to the bt_close button
 * after the dialog is first shown.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class ReportDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ReportDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = StreamingetailsActivity.REQUEST_CODE;
        dialog.dismiss();
    }
}
