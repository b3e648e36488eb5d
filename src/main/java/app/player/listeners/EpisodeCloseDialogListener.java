/*
 * Dismisses the stored dialog whenever the attached view is clicked; the view itself plays no
 * part.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeCloseDialogListener
implements View.OnClickListener{

    /**
     * The dialog closed on every click; it is set once in the constructor.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog_ = dialog;
        int defaultValue = EpisodeDetailsActivity.defaultValue;
        dialog_.dismiss();
    }

    public EpisodeCloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
