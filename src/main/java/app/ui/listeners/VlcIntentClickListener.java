/*
 * Hands an episode's stream URL to an external player by package name, with a title, a poster
 * extra and a header bundle that carries a User-Agent key. The chooser dialog hides once the
 * activity starts. If no app can take the intent, the store details page for that package opens
 * instead and the dialog stays up.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

public final class VlcIntentClickListener implements View.OnClickListener {
    public final StreamChooserDialog owner;

    public final String url;

    public final String title;

    public final LatestEpisodes episode;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        StreamChooserDialog chooser = this.owner;
        String link = this.url;

        String videoTitle = this.title;

        LatestEpisodes latestEpisode = this.episode;
        Dialog shownDialog = this.dialog;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        TextBuilders.setIntentDataPackageExtra(link, intent, "video/*", "org.videolan.vlc", "title", videoTitle);
        // The returned bundle is passed with the settings manager and the User-Agent key to a
        // second helper. It is then attached under both the platform HTTP headers key and a plain
        // headers key.
        Bundle headers = TextBuilders.putEpisodeBundle(latestEpisode, intent, "poster");
        TextBuilders.putStringBundle(chooser.qualityPickerHost.outer.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            chooser.qualityPickerHost.outer.context.startActivity(intent);
            // The dialog is hidden only after startActivity returns without throwing.
            shownDialog.hide();
        } catch (ActivityNotFoundException e) {
            (intent = new Intent()).setAction("android.intent.action.VIEW");
            // When no activity matches, a fresh VIEW intent opens the package's market details
            // URI; this second start is not caught.
            intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            chooser.qualityPickerHost.outer.context.startActivity(intent);
        }

    }

    public VlcIntentClickListener(StreamChooserDialog owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;

        this.url = url;

        this.title = title;

        this.episode = episode;
        this.dialog = dialog;
    }
}
