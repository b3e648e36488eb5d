package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class PlayInMxPlayerListener implements View.OnClickListener {

    public final StreamLoadCallback parent;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public PlayInMxPlayerListener(
            StreamLoadCallback parent,
            String url,
            String title,
            LatestEpisodes episode,
            Dialog dialog) {
        this.parent = parent;
        this.url = url;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataPackageExtra(url, intent, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        // The returned bundle carries the headers, so it must exist before putStringBundle and the
        // putExtra calls.
        Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        TextBuilders.putStringBundle(parent.holder.outer.settingsManager, bundle, "User-Agent");
        // The same bundle goes under the platform headers key and under "headers", for players
        // that read either key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            parent.holder.outer.context.startActivity(intent);
            // hide, unlike dismiss, leaves the dialog undismissed so it can be shown again.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            parent.holder.outer.context.startActivity(storeIntent);
        }
    }
}
