/*
 * Reacts to a report result by treating a non-null Report as success: it dismisses the report
 * dialog and shows a short confirmation toast, while a null value leaves the dialog open and shows
 * nothing.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.widget.Toast;

import com.velrenor.data.model.report.Report;
import com.velrenor.ui.streaming.StreamingetailsActivity;

import e.s.e0;

public final class ReportSubmittedObserver implements e0<Report> {

    public final StreamingetailsActivity activity;

    public final Dialog dialog;

    public ReportSubmittedObserver(StreamingetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Report report) {
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
