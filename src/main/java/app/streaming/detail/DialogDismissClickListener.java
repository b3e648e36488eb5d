/*
 * Dismisses the one Dialog passed to its constructor whenever it is clicked; the clicked view
 * itself is not used.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = StreamingetailsActivity.REQUEST_CODE;
        dialog.dismiss();
    }
}
