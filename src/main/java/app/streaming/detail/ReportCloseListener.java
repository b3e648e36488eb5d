/*
 * Serves the report dialog's close button: it dismisses the Dialog passed at construction and
 * ignores the clicked view.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class ReportCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public ReportCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = StreamingetailsActivity.REQUEST_CODE;
        dialog.dismiss();
    }
}
