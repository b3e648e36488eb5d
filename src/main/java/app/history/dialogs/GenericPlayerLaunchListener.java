/*
 * Sends a resolved stream URL to an external video player package with a VIEW intent when its view
 * is clicked. The intent gets the URL, a video MIME type, title and poster extras, and a header
 * Bundle carrying the config provider's User-Agent. The dialog is hidden only once the activity
 * starts; if no activity handles the intent, the market details page for the same package opens
 * instead.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;
import episodes.Episode;

import java.util.Objects;

public final class GenericPlayerLaunchListener implements View.OnClickListener {
    public final StreamResolverCallback host;
    public final String url;
    public final AnimeDetailsResponse mediaSource;

    @Override
    public final void onClick(View view) {
        StreamResolverCallback host = this.host;
        String url = this.url;
        AnimeDetailsResponse mediaSource = this.mediaSource;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        // The nested helpers run innermost first: the call given the URL, MIME type and package,
        // then the "title" call, then the "poster" call, whose returned Bundle becomes the header
        // bundle.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putCastItemByUri(url, intent, "video/*", "com.mxtech.videoplayer.ad", mediaSource, 0), intent, "title", mediaSource, 0), intent, "poster");
        TextBuilders.putStringBundle(host.holder.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.holder.viewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            host.holder.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }

    public final Dialog dialog;
    public GenericPlayerLaunchListener(StreamResolverCallback host, String url, AnimeDetailsResponse mediaSource, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.mediaSource = mediaSource;
        this.dialog = dialog;
    }
}
