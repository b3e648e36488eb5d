/*
 * Observes the result of submitting a report. A non-null Report dismisses the report dialog and
 * shows a short confirmation toast; a null value is ignored, so the dialog stays open.
 */
package app.anime.actions;

import android.app.Dialog;
import android.widget.Toast;

import com.velrenor.data.model.report.Report;
import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class ReportSubmittedObserver implements e.s.e0 {
    public final AnimeDetailsActivity activity;

    public final Dialog dialog;

    public ReportSubmittedObserver(AnimeDetailsActivity animeDetailsActivity,
                                   Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        // A null Report leaves the dialog open, so the user can still see and resubmit the report.
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
