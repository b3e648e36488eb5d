/*
 * Click handler that dismisses the dialog it stores when its view is clicked.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class DialogCloseClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int index = SerieDetailsActivity.initialIndex;
        // dismiss removes the dialog for good, whereas several sibling listeners in this package
        // only call hide.
        dialog.dismiss();
    }
}
