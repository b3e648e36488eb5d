/*
 * Opens a bottom report dialog for a media item, showing its name and poster and wiring a text
 * field to a comment-submit action. The dialog is non-cancelable, so back presses and outside taps
 * don't close it; CommentSubmitListener receives the activity, the EditText, the media name and
 * the dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

public final class ReportDialogClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;

    public final Media media;

    public ReportDialogClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Media media = this.media;
        String name = media.getName();
        final String mediaImage = media.getPosterPath();
        final Dialog dialog = new Dialog(animeDetailsActivity);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the layout fills the dialog window without a
        // title bar.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        WindowManager.LayoutParams setTransparentWindowParams = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, setTransparentWindowParams);
        // These only take effect once they are applied after show.
        setTransparentWindowParams.gravity = Gravity.BOTTOM;
        setTransparentWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        setTransparentWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        final EditText editText = (EditText) dialog.findViewById(R.id.et_post);
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        final ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        textView.setText(name);
        ImageLoader.loadImage(animeDetailsActivity, imageView, mediaImage);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
        // The EditText itself is passed, not its text, so the listener can read whatever is typed
        // at the moment of the click.
        dialog.findViewById(R.id.view_report).setOnClickListener(new CommentSubmitListener(animeDetailsActivity,editText,name,dialog));

        dialog.show();
        dialog.getWindow().setAttributes(setTransparentWindowParams);

        // setOnClickListener replaces the listener set above, so DismissClickListener2 is what
        // handles bt_close taps.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog));

        dialog.show();
        // Attributes are applied again after this show() call so the bottom, full-size layout
        // holds on the displayed window.
        dialog.getWindow().setAttributes(setTransparentWindowParams);
    }
}
