package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import episodes.Episode;

public final class WebCastClickListener3 implements View.OnClickListener {
    /** Opens the link in Web Video Cast, or its store page when it isn't installed */
    public final DownloadController.SeasonViewHolder.MediaSelectorItemLoader owner;

    public final Episode streams;
    public final String url;

    public WebCastClickListener3(DownloadController.SeasonViewHolder.MediaSelectorItemLoader owner, String url, Episode streams) {
        this.owner = owner;
        this.url = url;
        this.streams = streams;
    }

    @Override
    public final void onClick(View view) {

        DownloadController.SeasonViewHolder.MediaSelectorItemLoader loader = this.owner;
        String streamUrl = this.url;
        Episode episode = this.streams;
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putAnalyticsExtra(streamUrl, intent, "video/*", "com.instantbits.cast.webvideo", episode, "title"));
        TextBuilders.putStringBundle(loader.seasonViewHolder.outer.settings2,bundle,"Referer");
        TextBuilders.putStringBundleAlt(loader.seasonViewHolder.outer.settings2,bundle,"User-Agent");
        // The bundle goes under both the Android HTTP headers key and a plain "headers" key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            loader.seasonViewHolder.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            // The market intent also fails when no store app handles it, so a web VIEW intent for
            // the same store page is the last attempt.
            try {
                loader.seasonViewHolder.outer.context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                loader.seasonViewHolder.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }
    }
}
