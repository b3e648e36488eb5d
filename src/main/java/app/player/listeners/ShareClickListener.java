/*
 * Click handler that opens the system share flow with a plain-text message built from a localized
 * prefix, the media title and a search URL for that title.
 */
package app.player.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class ShareClickListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;

    public final Media media;

    public ShareClickListener(SerieDetailsActivity serieDetailsActivity, Media media) {
        this.activity = serieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        Media media = this.media;
        // No chooser wraps this ACTION_SEND intent, so the platform resolves handlers for
        // text/plain directly.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // The title is URL-encoded into the query.
        intent.putExtra("android.intent.extra.TEXT", serieDetailsActivity.getResources().getString(R.string.share_msg) + " " + media.getTitle() + " For more information please check https://www.imdb.com/find?q=" + Uri.encode(media.getTitle()));
        intent.setType("text/plain");
        // Started from the series details activity that was captured at construction.
        serieDetailsActivity.startActivity(intent);
    }
}
