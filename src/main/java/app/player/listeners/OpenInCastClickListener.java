package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;
import app.util.text.TextBuilders;

public final class OpenInCastClickListener implements View.OnClickListener {

    public final DownloadController.SeasonViewHolder holder;

    public final Episode episode;

    public final int position;

    public OpenInCastClickListener(DownloadController.SeasonViewHolder seasonViewHolder, Episode episode, int i) {
        this.holder = seasonViewHolder;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DownloadController.SeasonViewHolder seasonViewHolder = this.holder;
        Episode episode = this.episode;
        int i = this.position;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The stream is the getVideos entry at position, cast to StreamSource; the inner helper
        // runs first and its result feeds the outer call, whose return value is the header bundle.
        Bundle bundle = TextBuilders.putAnalyticsBundle(intent, "title", TextBuilders.putGetAnalyticsUri((StreamSource) episode.getVideos().get(i), intent, "video/*", "com.instantbits.cast.webvideo", episode), episode, "poster");
        TextBuilders.putStringBundle(seasonViewHolder.controller.remoteConfig, bundle, "Referer");
        TextBuilders.putStringBundleAlt(seasonViewHolder.controller.remoteConfig, bundle, "User-Agent");
        // The same bundle goes under both the platform header extra and a plain headers key, so a
        // receiver reading either key gets the headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            seasonViewHolder.controller.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                seasonViewHolder.controller.context.startActivity(intent2);
            } catch (ActivityNotFoundException ignored) {
                seasonViewHolder.controller.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }
    }
}
