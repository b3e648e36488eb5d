package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;
import app.util.text.TextBuilders;

public final class ListPlayClickListener implements View.OnClickListener {
    public final StreamExtractorTask host;
    public final Episode streamSource;
    public final int index;

    public ListPlayClickListener(StreamExtractorTask host, Episode streamSource, int index) {
        this.host = host;
        this.streamSource = streamSource;
        this.index = index;
    }

    @Override
    public final void onClick(View it) {
        StreamExtractorTask host = this.host;
        Episode streamSource = this.streamSource;
        int position = this.index;

        Intent intent = new Intent("android.intent.action.VIEW");
        // The cast expects getVideos to hold StreamSource items; an index outside the list throws
        // IndexOutOfBoundsException before any intent is sent.
        StreamSource streamSources = (StreamSource) streamSource.getVideos().get(position);
        Bundle headers = TextBuilders.putAnalyticsBundle(intent, "title",
                TextBuilders.putGetAnalyticsUri(streamSources, intent, "video/*", "com.instantbits.cast.webvideo", streamSource),
                streamSource, "poster");
        TextBuilders.putStringBundle(host.owner.outer.remoteConfig, headers, "Referer");
        TextBuilders.putStringBundleAlt(host.owner.outer.remoteConfig, headers, "User-Agent");
        // The header bundle is stored under both the platform key and "headers", so either name
        // reaches the receiver.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            host.owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {


            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                host.owner.outer.context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // Not guarded, so an ActivityNotFoundException here reaches the caller.
                host.owner.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }
    }


}
