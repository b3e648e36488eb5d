/*
 * On click, finishes the series details activity together with every activity below it in the same
 * task through finishAffinity, then dismisses the dialog it was given.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class ExitAppClickListener implements android.view.View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;


    public ExitAppClickListener(SerieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finishAffinity();

        this.dialog.dismiss();
    }
}
