/*
 * Plays the stream the user picked from a quality list in VLC. The index selects both the entry in
 * mediaList, whose b field becomes the intent's data, and the label in titles, which becomes the
 * title extra. The episode supplies a poster extra, and a User-Agent header from the settings goes
 * under both header keys. A successful launch hides the dialog; if VLC is missing, its store page
 * opens and the dialog stays.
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

public final class PlayerChoiceClickListener implements View.OnClickListener {

    public final QualityPickerCallback parent;
    /**
     * Raw list: each element is cast to c.m.a.d.a on click, so an element of any other type throws
     * ClassCastException.
     */
    public final ArrayList mediaList;
    /**
     * Must be a valid index into both mediaList and titles, or onClick throws before any intent is
     * sent.
     */
    public final int index;
    public final CharSequence[] titles;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public PlayerChoiceClickListener(
            QualityPickerCallback parent,
            ArrayList mediaList,
            int index,
            CharSequence[] titles,
            LatestEpisodes episode,
            Dialog dialog) {
        this.parent = parent;
        this.mediaList = mediaList;
        this.index = index;
        this.titles = titles;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) mediaList.get(index)).b, intent, "video/*", "org.videolan.vlc");
        // Only the title entry at index is stored as the title extra.
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        TextBuilders.putStringBundle(parent.host.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            parent.host.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            parent.host.outer.context.startActivity(storeIntent);
        }
    }
}
