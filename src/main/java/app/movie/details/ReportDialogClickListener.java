/*
 * Click handler that builds and shows a bottom-anchored report dialog for one media item. It loads
 * the dialog_report layout, fills in the title and the poster, and wires the close button and the
 * report button. The report button gets a CommentSubmitListener holding the activity, the text
 * field, the title and the dialog.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ReportDialogClickListener(MovieDetailsActivity movieDetailsActivity, Media media) {
        this.activity = movieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        showReportDialog(activity, media);
    }

    private void showReportDialog(final MovieDetailsActivity activity, Media media) {
        final String mtitle_tx = media.getTitle();
        final String movie_poster = media.getPosterPath();
        final Dialog reportDialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar; it has to be
        // requested before setContentView.
        reportDialog.requestWindowFeature(1);
        reportDialog.setContentView(R.layout.dialog_report);
        // Not cancelable: the back key and taps outside do not close it, so closing goes through
        // the dialog's own buttons.
        reportDialog.setCancelable(false);
        // The params are read from the dialog's window through TextBuilders and changed below;
        // they take effect through setAttributes after show().
        WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, reportDialog.getWindow());
        TextBuilders.copyDialogParams(reportDialog, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height fills the screen like the width.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        // The views are looked up after setContentView, because findViewById would find none
        // before the layout is set.
        final EditText reviewText = reportDialog.findViewById(R.id.et_post);
        TextView moviename_text = (TextView) reportDialog.findViewById(R.id.movietitle);
        ImageView image_url = (ImageView) reportDialog.findViewById(R.id.image_movie_poster);
        moviename_text.setText(mtitle_tx);

        ImageLoader.loadImage(activity, image_url, movie_poster);

        reportDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(reportDialog));

        reportDialog.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitListener(activity, reviewText, mtitle_tx, reportDialog));
        reportDialog.show();
        reportDialog.getWindow().setAttributes(layoutParams);

        // A view holds one click listener, so this replaces the CloseDialogClickListener set above
        // on the same button.
        reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(reportDialog));

        reportDialog.show();

        reportDialog.getWindow().setAttributes(layoutParams);
    }
}
