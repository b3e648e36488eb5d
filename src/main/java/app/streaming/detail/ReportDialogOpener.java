/*
 * Builds and shows a bottom-anchored, full-screen report dialog for one Media. It fills the
 * dialog_report layout with the media name and poster and wires the close button to dismiss. The
 * report view passes the text field, title and dialog to ReportSubmitListener. The window layout
 * params are applied after show.
 */
package app.streaming.detail;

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
import com.velrenor.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class ReportDialogOpener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public ReportDialogOpener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity activity = this.activity;
        Media movie = this.media;
        Objects.requireNonNull(activity);
        String movie_title = movie.getName();
        String movie_poster = movie.getPosterPath();

        final Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the platform throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        // Not cancelable, so the back key and outside taps do not close the dialog; only its
        // buttons do.
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, layoutParams);
        // The dialog fills the screen and is anchored to the bottom.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // These casts need views with these ids in dialog_report; a missing id returns null, and
        // the calls that follow would throw.
        EditText reqtext = (EditText) dialog.findViewById(R.id.et_post);
        TextView Mtitle = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView Mposter = (ImageView) dialog.findViewById(R.id.image_movie_poster);

        Mtitle.setText(movie_title);
        ImageLoader.loadImage(activity, Mposter, movie_poster);

        dialog.findViewById(R.id.bt_close).setOnClickListener(new ReportCloseListener(dialog));

        // ReportSubmitListener gets the EditText itself rather than its text, so it reads what the
        // user typed at the moment of the tap.
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(activity, reqtext, movie_title, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ReportDialogDismissListener(dialog));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
