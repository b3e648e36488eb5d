/*
 * Opens an extracted episode URL in VLC by package name, reaching the context and remote config
 * through the extractor task's owner chain. The inner helper sets data, type, package and title,
 * and the outer one adds the poster and returns the header bundle. The bundle carries the
 * User-Agent under two keys. If VLC is missing, the store page opens instead.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;

public final class VlcTrackLaunchListener implements View.OnClickListener {
    public final StreamExtractorTask owner;
    public final String url;
    public final Episode media;
    public final Dialog dialog;

    public VlcTrackLaunchListener(StreamExtractorTask owner, String url, Episode media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Evaluation runs inside out, so the title is set before the poster step returns the
        // bundle.
        Bundle bundle = app.util.text.TextBuilders.putExtraBundle(intent, "poster",
                app.util.text.TextBuilders.putAnalyticsExtra(url, intent, "video/*", "org.videolan.vlc", media, "title"));
        // The User-Agent is read from the remote config held by the task owner's outer object.
        app.util.text.TextBuilders.putStringBundle(owner.owner.outer.remoteConfig, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.owner.outer.context.startActivity(intent);
            // The dialog is hidden only after the player starts.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            owner.owner.outer.context.startActivity(marketIntent);
        }
    }
}
