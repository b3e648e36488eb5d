/*
 * Reacts to a report result: when a non-null Report arrives, it closes the report dialog and shows
 * a short toast saying the report was submitted.
 */
package app.player.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.velrenor.data.model.report.Report;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class ReportSubmittedObserver implements e.s.e0 {
    public final SerieDetailsActivity activity;

    public final Dialog dialog;

    @Override
    public final void onChanged(Object value) {
        SerieDetailsActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Report report = (Report) value;
        Objects.requireNonNull(activity);
        // A null value leaves the dialog on screen and shows no toast.
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }

    }

    public ReportSubmittedObserver(SerieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
