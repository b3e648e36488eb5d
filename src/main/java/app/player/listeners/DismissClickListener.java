/*
 * Closes the dialog passed to its constructor when the attached view is clicked. The clicked view
 * is ignored, so one instance can serve several views of that dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int initialIndex = SerieDetailsActivity.initialIndex;
        dialog.dismiss();
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
