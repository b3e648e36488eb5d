/*
 * Click handler that dismisses the dialog it was built with; ReportDialogClickListener first
 * attaches it to the report dialog's close button.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
