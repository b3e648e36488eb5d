/*
 * Dismisses the dialog given to the constructor when the view it listens on is clicked, ignoring
 * which view that was.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int initialIndex = SerieDetailsActivity.initialIndex;
        dialog.dismiss();
    }
}
