package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import app.util.text.TextBuilders;

public final class OpenInMxPlayerClickListener implements View.OnClickListener {

    public final DownloadController.SeasonViewHolder.MediaSelectorItemLoader loader;

    public final String url;

    public final Episode episode;

    public final Dialog dialog;

    public OpenInMxPlayerClickListener(DownloadController.SeasonViewHolder.MediaSelectorItemLoader mediaSelectorItemLoader, String str, Episode episode, Dialog dialog) {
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
        // The inner putAnalyticsExtra call runs first with the URL, type, package, episode and
        // title key; its result and the poster key go to putExtraBundle, whose return is the
        // header bundle.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putAnalyticsExtra(str, intent, "video/*", "com.mxtech.videoplayer.ad", episode, "title"));
        TextBuilders.putStringBundle(mediaSelectorItemLoader.seasonViewHolder.controller.settings2, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            mediaSelectorItemLoader.seasonViewHolder.controller.context.startActivity(intent);
            // Hiding after startActivity means a failed launch leaves the dialog visible for
            // another pick.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // Fallback to the package's store listing through the market scheme.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            mediaSelectorItemLoader.seasonViewHolder.controller.context.startActivity(intent2);
        }
    }
}
