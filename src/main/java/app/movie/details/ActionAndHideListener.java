/*
 * Click handler that starts playback of a chosen media item through the details screen and then
 * hides the dialog that offered the choice.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ActionAndHideListener implements View.OnClickListener {
    public final MovieDetailsActivity.MovieDetailsLinkHolder holder;
    public final Media media;

    public final int position;

    public final String title;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Playback starts before the dialog is hidden. Hide, unlike dismiss, keeps the dialog
        // object so it can be shown again later.
        MovieDetailsActivity.startPlayback(holder.activity, media, position, title);
        dialog.hide();
    }

    public ActionAndHideListener(MovieDetailsActivity.MovieDetailsLinkHolder holder, Media media, int position, String title, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.title = title;
        this.dialog = dialog;
    }
}
