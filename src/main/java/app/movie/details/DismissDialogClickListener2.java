/*
 * Click handler that dismisses its held dialog; ReportDialogClickListener puts it on the close
 * button after the report dialog is first shown.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
