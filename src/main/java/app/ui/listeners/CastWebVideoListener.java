/*
 * Sends a media item's stream URL to an external web-video cast app, with the title, a poster
 * extra, and Referer and User-Agent headers read from the settings. The result of putMediaExtra is
 * passed to putExtraBundle, which returns the bundle that receives the headers. If the cast app is
 * missing, ActivityNotFoundException is caught and the store page for the same package opens.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class CastWebVideoListener implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder parent;
    public final String url;
    public final Media media;

    public CastWebVideoListener(
            StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder parent,
            String url,
            Media media) {
        this.parent = parent;
        this.url = url;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(url, intent, "video/*", "com.instantbits.cast.webvideo", media, "title"));
        TextBuilders.putStringBundle(parent.outer.outer.settingsManager, bundle, "Referer");
        // Referer goes in first through putStringBundle, then User-Agent is added through
        // putStringBundleAlt.
        TextBuilders.putStringBundleAlt(parent.outer.outer.settingsManager, bundle, "User-Agent");
        // Stored under the platform HTTP-headers key and again under "headers", so a player
        // reading either key gets the same values.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // The settings and the context are both reached through parent.outer.outer.
            parent.outer.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            parent.outer.outer.context.startActivity(storeIntent);
        }
    }
}
