/*
 * Shares a series as plain text through the platform send action. The text holds the share message
 * from resources, the media name and a title page link built from the media's external id. The
 * intent goes straight to startActivity, with no chooser built here.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class ShareSerieClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ShareSerieClickListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SerieDetailsActivity activity = this.activity;
        Media media = this.media;
        Objects.requireNonNull(activity);
        String name = media.getName();
        // The external id must parse as a decimal int, or NumberFormatException stops the share.
        // Parsing also drops leading zeros, so an id of 0012345 is passed on as 12345.
        int parseInt = Integer.parseInt(media.getImdbExternalId());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // appendWithInt adds the information phrase, the link prefix and the parsed number after
        // the message and name.
        intent.putExtra("android.intent.extra.TEXT", app.util.text.TextBuilders.appendWithInt(new StringBuilder().append(activity.getResources().getString(R.string.share_msg)).append(" ").append(name), " For more information please check ", "https://www.imdb.com/title/tt", parseInt));
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
