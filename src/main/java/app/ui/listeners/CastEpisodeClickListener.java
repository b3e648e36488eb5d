/*
 * Hands an episode's stream to an external web-video cast app. The intent carries the title, a
 * poster extra, and Referer and User-Agent headers read from the settings. The target is the cast
 * app's package id, the same id the store fallback opens. If the app cannot be found,
 * startActivity throws ActivityNotFoundException and that package's store page opens instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class CastEpisodeClickListener implements View.OnClickListener {

    public final StreamLoadCallback parent;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;

    public CastEpisodeClickListener(
            StreamLoadCallback parent,
            String url,
            String title,
            LatestEpisodes episode) {
        this.parent = parent;
        this.url = url;
        this.title = title;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataPackageExtra(url, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        // Referer uses putStringBundle and User-Agent putStringBundleAlt, both on the same bundle.
        TextBuilders.putStringBundle(parent.holder.outer.settingsManager, bundle, "Referer");
        TextBuilders.putStringBundleAlt(parent.holder.outer.settingsManager, bundle, "User-Agent");
        // The same bundle goes under both the platform HTTP-headers key and a plain "headers" key,
        // so a player that reads either one gets the Referer and User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // The context and the settings both come from parent.holder.outer, so that chain must
            // be set before any click.
            parent.holder.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            parent.holder.outer.context.startActivity(storeIntent);
        }
    }
}
