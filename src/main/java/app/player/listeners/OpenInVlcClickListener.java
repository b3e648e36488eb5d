/*
 * Click handler that plays one quality option of a latest-episode entry in an external player
 * package. The option at position in qualities supplies the stream URL, and the same index picks
 * its label from titles, so both must be aligned and position must be in range for each. The
 * intent also carries a poster extra and a header bundle with a User-Agent from the adapter's
 * activity settings. On success the dialog hides; otherwise a market intent for the package opens
 * and the dialog stays.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class OpenInVlcClickListener implements View.OnClickListener {

    public final EpisodeQualityCallback adapter;

    /**
     * Raw list; each read casts the element to QualityOption.
     */
    public final ArrayList qualities;

    public final int position;

    /**
     * Display labels parallel to qualities, e.g. index 1 in both refers to the same option.
     */
    public final CharSequence[] titles;

    public final LatestEpisodes episode;

    public final Dialog dialog;

    public OpenInVlcClickListener(EpisodeQualityCallback episodeAdapter, ArrayList arrayList, int i, CharSequence[] charSequenceArr, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.adapter = episodeAdapter;
        this.qualities = arrayList;
        this.position = i;
        this.titles = charSequenceArr;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeQualityCallback episodeAdapter = this.adapter;
        ArrayList arrayList = this.qualities;
        int i = this.position;
        CharSequence[] charSequenceArr = this.titles;
        LatestEpisodes latestEpisodes = this.episode;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) arrayList.get(i)).url, intent, "video/*", "org.videolan.vlc");
        // Only the entry at the position is stored under "title".
        intent.putExtra("title", String.valueOf(charSequenceArr[i]));
        // The returned bundle is the one that receives the User-Agent and is attached under both
        // header keys.
        Bundle bundle = TextBuilders.putEpisodeBundle(latestEpisodes, intent, "poster");
        TextBuilders.putStringBundle(episodeAdapter.activity.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            episodeAdapter.activity.startActivity(intent);
            // Runs only when startActivity did not throw.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // When no handler exists, the package's store listing is requested instead.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            episodeAdapter.activity.startActivity(intent2);
        }
    }
}
