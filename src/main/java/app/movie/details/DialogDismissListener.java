/*
 * Closes the dialog it was built with when the bound view is clicked.
 * DownloadPermissionClickListener attaches it to the subscribe dialog's close button.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        int startIndex = MovieDetailsActivity.START_INDEX;
        dialog.dismiss();
    }
}
