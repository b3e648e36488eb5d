/*
 * Plays a resolved stream URL in an external player app on click. Three chained TextBuilders calls
 * fill the intent from the URL and the details response, and the last call returns the header
 * bundle; the User-Agent comes from the activity's appConfig. The dialog is hidden on success,
 * otherwise the store page opens.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class MxPlayerClickListener2 implements View.OnClickListener {

    public final StreamResolveCallback host;
    public final String url;
    public final AnimeDetailsResponse info;
    public final Dialog dialog;

    public MxPlayerClickListener2(StreamResolveCallback host, String url, AnimeDetailsResponse info, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final StreamResolveCallback host = this.host;
        final String url = this.url;
        final AnimeDetailsResponse info = this.info;
        final Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        final Intent videoIntent = new Intent("android.intent.action.VIEW");
        // Calls run innermost first: putCastItemByUri gets the URL, MIME type and package, its
        // Episode result goes to putCastItem with the title key, and that result goes to
        // putAnalyticsKeyBundle with the poster key.
        final Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putCastItemByUri(url, videoIntent, "video/*",
                "com.mxtech.videoplayer.ad", info, 0), videoIntent, "title", info, 0), videoIntent, "poster");
        TextBuilders.putStringBundle(host.owner.activity.appConfig, bundle, "User-Agent");
        videoIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        videoIntent.putExtra("headers", bundle);
        videoIntent.putExtra("secure_uri", true);
        try {
            // The launch goes through the activity itself, not through a separate context field.
            host.owner.activity.startActivity(videoIntent);
            dialog.hide();
        } catch (final ActivityNotFoundException aex) {
            final Intent playIntent = new Intent("android.intent.action.VIEW");
            playIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            host.owner.activity.startActivity(playIntent);
        }
    }
}
