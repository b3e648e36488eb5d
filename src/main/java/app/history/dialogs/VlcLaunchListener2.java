/*
 * Sends an already resolved stream URL to an external player package through a VIEW intent, with
 * title and poster taken from the AnimeDetailsResponse. A header Bundle with the config provider's
 * User-Agent goes under both header keys, and the dialog hides once the activity starts. An
 * ActivityNotFoundException instead opens that package's market details page.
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

public final class VlcLaunchListener2 implements View.OnClickListener {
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
        // Innermost first: the URL, MIME type and package call, then the "title" call, then the
        // "poster" call; each returned Episode is passed on, and the last call's Bundle holds the
        // headers.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putCastItemByUri(url, intent, "video/*", "org.videolan.vlc", mediaSource, 0), intent, "title", mediaSource, 0), intent, "poster");
        TextBuilders.putStringBundle(host.holder.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.holder.viewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            host.holder.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }

    public final Dialog dialog;
    public VlcLaunchListener2(StreamResolverCallback host, String url, AnimeDetailsResponse mediaSource, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.mediaSource = mediaSource;
        this.dialog = dialog;
    }
}
