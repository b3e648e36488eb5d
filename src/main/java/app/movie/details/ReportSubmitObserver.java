/*
 * Acts on the result of a report submission for an open report dialog. A non-null Report dismisses
 * the dialog and shows a short confirmation toast. A null value leaves the dialog open and shows
 * no message.
 */
package app.movie.details;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.velrenor.data.model.report.Report;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ReportSubmitObserver implements Observer {

    public final MovieDetailsActivity activity;
    public final Dialog reportDialog;

    public ReportSubmitObserver(MovieDetailsActivity movieDetailsActivity, Dialog dialog) {
        activity = movieDetailsActivity;
        reportDialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes only Report values are posted; any other type throws
        // ClassCastException.
        onReportSubmitted(activity, reportDialog, (Report) obj);
    }

    private void onReportSubmitted(MovieDetailsActivity movieDetailsActivity,
                                    Dialog dialog, Report reportResponse) {
        if (reportResponse != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
