/*
 * Sends the quality entry chosen by index to an external player by package, with the episode
 * title, a poster extra and a User-Agent header, and hides the dialog on success. When no app
 * handles the intent, the package's market details page opens and the dialog remains shown.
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

import java.util.ArrayList;

public final class VlcQualityClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 owner;

    public final ArrayList qualities;

    public final int index;

    public final String title;

    public final LatestEpisodes episodes;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        QualityPickerCallback2 callback = this.owner;
        // The link is the b field of the entry at index; an index outside the list throws before
        // any intent is built.
        String link = ((c.m.a.d.a) this.qualities.get(this.index)).b;

        String videoTitle = this.title;
        LatestEpisodes episode = this.episodes;
        Dialog shownDialog = this.dialog;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        TextBuilders.setIntentDataPackageExtra(link, intent, "video/*", "org.videolan.vlc", "title", videoTitle);
        Bundle headers = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        TextBuilders.putStringBundle(callback.holder.outer.settingsManager, headers, "User-Agent");
        // The same header bundle is attached under two keys, along with secure_uri set to true.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            callback.holder.outer.context.startActivity(intent);
            shownDialog.hide();
        } catch (ActivityNotFoundException e) {
            (intent = new Intent()).setAction("android.intent.action.VIEW");
            // For a missing player, the package's store page opens; this second start is outside
            // the try block.
            intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            callback.holder.outer.context.startActivity(intent);
        }

    }

    public VlcQualityClickListener(QualityPickerCallback2 owner, ArrayList qualities, int index, String title, LatestEpisodes episodes, Dialog dialog) {
        this.owner = owner;

        this.qualities = qualities;

        this.index = index;

        this.title = title;

        this.episodes = episodes;
        this.dialog = dialog;
    }
}
