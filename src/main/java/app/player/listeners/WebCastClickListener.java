package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class WebCastClickListener implements View.OnClickListener {
    public final EpisodeQualityCallback host;
    public final ArrayList streams;
    public final int index;
    public final CharSequence[] titles;

    public final LatestEpisodes episode;

    public WebCastClickListener(EpisodeQualityCallback host, ArrayList streams, int index, CharSequence[] titles, LatestEpisodes episode) {
        this.host = host;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
        this.episode = episode;
    }

    @Override
    public final void onClick(View it) {

        EpisodeQualityCallback host = this.host;
        ArrayList streams = this.streams;
        int position = this.index;
        CharSequence[] titles = this.titles;
        LatestEpisodes episode = this.episode;

        Intent intent = new Intent("android.intent.action.VIEW");
        // index must be valid for both streams and titles; the item is cast to c.m.a.d.a and its b
        // field is passed to setIntentDataAndPackage.
        Object object = streams.get(position);
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) object).b, intent, "video/*", "com.instantbits.cast.webvideo");
        // Only the title at the chosen index is put under "title".
        intent.putExtra("title", String.valueOf(titles[position]));
        Bundle headers = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        TextBuilders.putStringBundle(host.activity.settings, headers, "Referer");
        TextBuilders.putStringBundleAlt(host.activity.settings, headers, "User-Agent");
        // The header bundle goes under both the platform key and "headers", so a receiver reading
        // either name finds it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            host.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // setPackage limits the intent to one package, so this path runs when that package has
            // no matching activity.
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                host.activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // Not guarded, so if no app handles the https link, the ActivityNotFoundException
                // reaches the caller.
                host.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }

    }
}
