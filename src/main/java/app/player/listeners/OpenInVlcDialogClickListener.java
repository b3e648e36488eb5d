package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import app.util.text.TextBuilders;

public final class OpenInVlcDialogClickListener implements View.OnClickListener {

    public final DownloadController.SeasonViewHolder.MediaSelectorItemLoader loader;

    public final String url;

    public final Episode episode;

    public final Dialog dialog;

    public OpenInVlcDialogClickListener(DownloadController.SeasonViewHolder.MediaSelectorItemLoader mediaSelectorItemLoader, String str, Episode episode, Dialog dialog) {
        this.loader = mediaSelectorItemLoader;
        this.url = str;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadController.SeasonViewHolder.MediaSelectorItemLoader mediaSelectorItemLoader = this.loader;
        String str = this.url;
        Episode episode = this.episode;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // Nested calls: putAnalyticsExtra runs first, and its result plus the poster key go to
        // putExtraBundle, whose return is the header bundle.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putAnalyticsExtra(str, intent, "video/*", "org.videolan.vlc", episode, "title"));
        TextBuilders.putStringBundle(mediaSelectorItemLoader.seasonViewHolder.controller.settings2, bundle, "User-Agent");
        // Two keys carry the same bundle, so a receiver reading either one sees the User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            mediaSelectorItemLoader.seasonViewHolder.controller.context.startActivity(intent);
            // Reached only if startActivity returned normally.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // Fallback for a missing handler: a market intent naming the same package.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            mediaSelectorItemLoader.seasonViewHolder.controller.context.startActivity(intent2);
        }
    }
}
