/*
 * Launches an external video player package for one link from a quality list. A VIEW intent gets
 * the link value, a video MIME type, the matching title and a bundle built from the episode and
 * the settings. If no installed app handles the intent, the store page for that package opens
 * instead.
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
import java.util.Objects;

public final class ExternalPlayerListener implements View.OnClickListener {
    public final QualityChoiceCallback holder;
    public final ArrayList links;
    public final int index;
    public final CharSequence[] titles;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        QualityChoiceCallback callback = this.holder;
        ArrayList links = this.links;
        int index = this.index;
        CharSequence[] titles = this.titles;
        LatestEpisodes episode = this.episode;
        Dialog dialog = this.dialog;

        Objects.requireNonNull(callback);
        Intent intent = new Intent("android.intent.action.VIEW");
        // links and titles are parallel, so one index picks both the link entry and its title;
        // both need at least index+1 items.
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) links.get(index)).b, intent, "video/*", "com.mxtech.videoplayer.ad");

        // Only the title entry at index goes under "title".
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle bundle2 = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        TextBuilders.putStringBundle(callback.owner.outer.settingsManager, bundle2, "User-Agent");

        // The same bundle goes under the platform's HTTP headers key and under a plain "headers"
        // key, so a player reading either key finds it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);


        intent.putExtra("headers", bundle2);
        intent.putExtra("secure_uri", true);

        // The dialog is hidden only when the player actually started; after the store fallback it
        // stays open.
        try {
            callback.owner.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException noSuchApp) {
            // player not installed: open its store page
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            callback.owner.outer.context.startActivity(marketIntent);
        }

    }

    public ExternalPlayerListener(QualityChoiceCallback holder, ArrayList links, int index, CharSequence[] titles, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.titles = titles;
        this.episode = episode;
        this.dialog = dialog;
    }
}
