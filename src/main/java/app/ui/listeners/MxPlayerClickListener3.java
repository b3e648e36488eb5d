/*
 * Hands one episode link to an external video player app, chosen by package name, when its option
 * is tapped. The intent carries the title, the poster path and a header bundle. If no app with
 * that package is installed, a market: URI for the same package is opened instead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.Objects;

import app.util.text.TextBuilders;

public final class MxPlayerClickListener3 implements View.OnClickListener {

    public final LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost;

    public final LatestEpisodes latestEpisodes;

    /**
     * Title shown by the player; it comes from the caller, not from the episode.
     */
    public final String title;

    public final Dialog dialog;

    public MxPlayerClickListener3(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost, LatestEpisodes latestEpisodes, String str, Dialog dialog) {
        this.qualityPickerHost = qualityPickerHost;
        this.latestEpisodes = latestEpisodes;
        this.title = str;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost = this.qualityPickerHost;
        LatestEpisodes latestEpisodes = this.latestEpisodes;
        String str = this.title;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(qualityPickerHost);
        Intent intent = new Intent("android.intent.action.VIEW");
        // The episode link is parsed as the data URI with a wildcard video MIME type, and
        // setPackage limits delivery to that one app.
        intent.setDataAndType(Uri.parse(latestEpisodes.getLink()), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", str);
        intent.putExtra("poster", latestEpisodes.getPosterPath());
        Bundle bundle = new Bundle();
        // The bundle is filled from settings under the User-Agent key by the TextBuilders helper.
        TextBuilders.putStringBundle(qualityPickerHost.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle is added under two extra keys, the platform HTTP headers key and a plain
        // "headers" key.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            qualityPickerHost.outer.context.startActivity(intent);
            // The dialog is hidden only after startActivity returns normally; on the missing-app
            // path it stays shown.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // ActivityNotFoundException means no app with that package can handle the intent, so
            // the store page for the package is opened instead.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            qualityPickerHost.outer.context.startActivity(intent2);
        }
    }
}
