/*
 * Web-cast handler for one episode that sends a given url and title to an external cast app
 * through a VIEW intent. It adds the episode's poster and a header bundle with Referer and
 * User-Agent from the loader activity's settings. The owner is used only to reach that activity
 * and its settings.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class WebCastEpisodeClickListener
        implements View.OnClickListener {
    public final StreamSourceLoader owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;

    public WebCastEpisodeClickListener(final StreamSourceLoader owner,
                                       final String url,
                                       final String title,
                                       final LatestEpisodes episode) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Unlike the history-based handlers, the URL and title are set here by a single helper
        // call, and the header bundle comes separately from putEpisodeBundle.
        TextBuilders.setIntentDataPackageExtra(this.url, intent, "video/*", "com.instantbits.cast.webvideo", "title", this.title);
        Bundle bundle = TextBuilders.putEpisodeBundle(this.episode, intent, "poster");
        // Both header values go into the bundle before it is attached under the two header keys.
        TextBuilders.putStringBundle(this.owner.activity.settings, bundle, "Referer");
        TextBuilders.putStringBundleAlt(this.owner.activity.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        // If the app is not installed, its store page is opened instead, in the store app or else
        // on the web.
        try {
            this.owner.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Web Video Cast is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                // Only a failure of the market: intent is caught, so that the web listing can be
                // tried; a failure of the web intent propagates.
                this.owner.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
                this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }
    }
}
