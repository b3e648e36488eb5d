/*
 * Reopens a media item's details screen. The click finishes the current activity, then starts the
 * anime details screen when getAnime() is 1, or the series details screen for any other value,
 * passing the media under the "movie" extra.
 */
package app.player.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class MediaDetailsClickListener implements View.OnClickListener {
    public final Media media;
    public final Context context;

    public MediaDetailsClickListener(Media media, Context context) {
        this.media = media;
        this.context = context;
    }

    @Override
    public final void onClick(View it) {
        Media media = this.media;
        Context context = this.context;
        Intent intent;
        // The stored context is cast to Activity in both branches, so a context that is not an
        // activity throws ClassCastException.
        if (media.getAnime() == 1) {
            ((Activity) context).finish();
            intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        } else {
            ((Activity) context).finish();
            intent = new Intent(context, SerieDetailsActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }
    }
}
