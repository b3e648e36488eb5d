/*
 * Sends the video picked by index to an external casting app as a VIEW intent carrying its title,
 * poster and HTTP headers. When that app is not installed, it opens the app's store page instead.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.player.listeners.SeasonsAdapter.SeasonViewHolder.DetailsSourceSelector;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;
import java.util.Objects;

public final class WebCastQualityClick implements View.OnClickListener {
    public final DetailsSourceSelector host;

    public final ArrayList videoList;

    public final int index;

    public final CharSequence[] titles;

    @Override
    public final void onClick(View view) {
        DetailsSourceSelector host = this.host;
        ArrayList videoList = this.videoList;
        int index = this.index;
        CharSequence[] titles = this.titles;
        Objects.requireNonNull(host);

        Intent intent = new Intent("android.intent.action.VIEW");
        // videoList and titles must line up, so that titles[index] names the element whose field b
        // becomes the intent data; index must be valid in both.
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) videoList.get(index)).b, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", String.valueOf(titles[index]));
        // The Bundle returned here then receives Referer and User-Agent from remoteConfig. It goes
        // out under both the platform's HTTP headers key and a plain headers key.
        Bundle headers = TextBuilders.putMediaCodeBundle(host.viewHolder.outer.media, intent, "poster");
        TextBuilders.putStringBundle(host.viewHolder.outer.remoteConfig, headers, "Referer");
        TextBuilders.putStringBundleAlt(host.viewHolder.outer.remoteConfig, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        // Three attempts run in turn: the casting app, a market: URI, then the web store page. If
        // the last one also finds no activity, that exception is not caught here.
        try {
            host.viewHolder.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The casting app is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                host.viewHolder.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
                host.viewHolder.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }
    }

    public WebCastQualityClick(DetailsSourceSelector host, ArrayList videoList, int index, CharSequence[] titles) {
        this.host = host;
        this.videoList = videoList;
        this.index = index;
        this.titles = titles;
    }
}
