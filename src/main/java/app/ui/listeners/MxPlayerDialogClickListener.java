/*
 * For a stream chooser dialog, sends a given URL to an external video player app with the title,
 * the episode's poster and a User-Agent header bundle, then hides the dialog that was passed in. A
 * missing player leads to its store listing and leaves the dialog shown. The settings manager and
 * context are reached through the chooser's qualityPickerHost.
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

import java.util.Objects;

public final class MxPlayerDialogClickListener implements View.OnClickListener {
    public final StreamChooserDialog owner;

    public final String url;

    public final String title;

    public final LatestEpisodes episode;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamChooserDialog streamChooserDialog = this.owner;
        String url = this.url;
        String title = this.title;
        LatestEpisodes latestEpisodes = this.episode;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(streamChooserDialog);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        TextBuilders.setIntentDataPackageExtra(url, intent, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        // The bundle returned here receives the User-Agent entry and is then attached under both
        // header keys.
        Bundle putEpisodeBundle = TextBuilders.putEpisodeBundle(latestEpisodes, intent, "poster");
        TextBuilders.putStringBundle(streamChooserDialog.qualityPickerHost.outer.settingsManager, putEpisodeBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putEpisodeBundle);
        intent.putExtra("headers", putEpisodeBundle);
        intent.putExtra("secure_uri", true);
        try {
            streamChooserDialog.qualityPickerHost.outer.context.startActivity(intent);
            // Reached only when startActivity returned normally. ActivityNotFoundException skips
            // this line and goes to the store fallback.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            streamChooserDialog.qualityPickerHost.outer.context.startActivity(intent2);
        }
    }

    public MxPlayerDialogClickListener(StreamChooserDialog streamChooserDialog, String url, String title, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.owner = streamChooserDialog;
        this.url = url;
        this.title = title;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }
}
