/*
 * Click handler for one entry of a quality choice. It builds an ACTION_VIEW intent for the stream
 * at the chosen index, aimed at a fixed player package, and attaches the matching title, a poster
 * bundle from the episode and a User-Agent entry. It starts the intent from the context reached
 * through the holder's owner chain. On success the choice dialog is hidden; when no activity
 * accepts the intent, the package's market page opens and the dialog stays up.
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

public final class VlcClickListener2 implements View.OnClickListener {
    public final QualityChoiceCallback holder;
    public final ArrayList streams;
    public final int index;
    public final CharSequence[] titles;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public VlcClickListener2(QualityChoiceCallback holder, ArrayList streams, int index, CharSequence[] titles, LatestEpisodes episodes, Dialog dialog) {
        this.holder = holder;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityChoiceCallback holder = this.holder;
        ArrayList streams = this.streams;
        int index = this.index;
        CharSequence[] titles = this.titles;
        LatestEpisodes episodes = this.episodes;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(holder);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // streams and titles are indexed in parallel, so index must be valid for both: index 2
        // uses streams.get(2) here and titles[2] below.
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) streams.get(index)).b, intent, "video/*", "org.videolan.vlc");
        // Only the title entry at index is stored under "title".
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle extra = TextBuilders.putEpisodeBundle(episodes, intent, "poster");
        // Only User-Agent is added to this bundle; no Referer entry is set, unlike the two cast
        // listeners.
        TextBuilders.putStringBundle(holder.owner.outer.settingsManager,extra,"User-Agent");
        // The same bundle goes under both the platform header key and "headers".
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extra);
        intent.putExtra("headers", extra);
        intent.putExtra("secure_uri", true);
        try {
            holder.owner.outer.context.startActivity(intent);
            // hide() runs only when startActivity returns without throwing.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // VLC is not installed: open its store page instead
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            holder.owner.outer.context.startActivity(intent2);
        }
    }
}
