/*
 * Click handler that builds and shows a report dialog for the media on the series details screen.
 * It loads the report layout without a title bar, makes the dialog non-cancelable, fills in the
 * media name and poster, and wires a close button plus a submit view that passes the entered text,
 * title and dialog to SerieEditSubmitListener. Window parameters from a TextBuilders helper are
 * anchored to the bottom, sized to fill the parent and applied after the dialog is shown.
 */
package app.player.listeners;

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
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class ReportDialogClickListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;

    public final Media media;

    public ReportDialogClickListener(SerieDetailsActivity serieDetailsActivity, Media media) {
        this.activity = serieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        Media media = this.media;
        String title = media.getName();
        String posterPath = media.getPosterPath();
        Dialog dialog = new Dialog(serieDetailsActivity);
        // Feature 1 is Window.FEATURE_NO_TITLE; the platform requires it before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        // Back presses and outside touches cannot close it, so closing is left to the wired views.
        dialog.setCancelable(false);
        WindowManager.LayoutParams setTransparentWindowParams = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, setTransparentWindowParams);
        setTransparentWindowParams.gravity = Gravity.BOTTOM;
        setTransparentWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        setTransparentWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        EditText editText = (EditText) dialog.findViewById(R.id.et_post);
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        textView.setText(title);
        ImageLoader.loadImage(serieDetailsActivity, imageView, posterPath);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.findViewById(R.id.view_report).setOnClickListener(new SerieEditSubmitListener(serieDetailsActivity, editText, title, dialog));
        dialog.show();
        // Set after show so the bottom gravity and full size reach the window that is now
        // displayed.
        dialog.getWindow().setAttributes(setTransparentWindowParams);
        // Replaces the DismissClickListener set earlier on bt_close, so a close click runs
        // DialogCloseClickListener.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(setTransparentWindowParams);
    }
}
