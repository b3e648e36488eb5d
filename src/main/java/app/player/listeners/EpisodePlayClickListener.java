package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;

    public final LatestEpisodes episode;

    public final String title;


    public EpisodePlayClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode, String title) {
        this.activity = activity;
        this.episode = episode;
        this.title = title;

    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity activity = this.activity;
        LatestEpisodes episode = this.episode;
        String title = this.title;

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(episode.getLink()), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", title);
        intent.putExtra("poster", episode.getPosterPath());
        Bundle headers = new Bundle();
        TextBuilders.putStringBundle(activity.settings, headers, "Referer");
        TextBuilders.putStringBundleAlt(activity.settings, headers, "User-Agent");
        // The same bundle goes under the platform's HTTP headers extra and under a plain "headers"
        // key, so a receiver reading either name gets Referer and User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // This last start is not inside a try, so if nothing handles the https link, the
                // ActivityNotFoundException reaches the caller.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }

    }
}
