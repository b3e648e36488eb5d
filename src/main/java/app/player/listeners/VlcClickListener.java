package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import app.util.text.TextBuilders;

public final class VlcClickListener
        implements View.OnClickListener {
    public final DownloadController.SeasonViewHolder owner;
    public final Episode source;
    public final int index;
    public final Dialog dialog;

    public VlcClickListener(final DownloadController.SeasonViewHolder owner,
                            final Episode source,
                            final int index,
                            final Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // index selects an entry in source.getVideos() and must be in range; the helpers return
        // the bundle that is filled with headers below.
        Bundle bundle = TextBuilders.putAnalyticsBundle(intent, "title",
                TextBuilders.putGetAnalyticsUri(this.source.getVideos().get(this.index), intent, "video/*",
                        "org.videolan.vlc", this.source), this.source, "poster");
        // Here the header value comes from remoteConfig, not from app settings as in
        // MxPlayerClickListener.
        TextBuilders.putStringBundle(this.owner.controller.remoteConfig, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.owner.controller.context.startActivity(intent);
            // hide() runs only when startActivity succeeds; on failure the dialog stays open
            // behind the store listing.
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            this.owner.controller.context.startActivity(marketIntent);
        }
    }
}
