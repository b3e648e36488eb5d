/*
 * Sends one source from a list to an external cast app. The entry at the stored index is passed to
 * setIntentDataPackageExtra together with the video type, the package and the title. The episode's
 * poster and a Referer/User-Agent header bundle are added as well. Settings and context come from
 * the owner's holder. If the cast app is not installed, the store listing for its package opens
 * instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Objects;

public final class EpisodeCastClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 owner;

    public final ArrayList sources;

    public final int index;

    public final String title;

    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {
        QualityPickerCallback2 qualityPickerCallback = this.owner;
        ArrayList arrayList = this.sources;
        int i = this.index;
        String title = this.title;
        LatestEpisodes latestEpisodes = this.episode;
        Objects.requireNonNull(qualityPickerCallback);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An index outside the list throws IndexOutOfBoundsException, and an entry of another type
        // throws ClassCastException.
        TextBuilders.setIntentDataPackageExtra(((c.m.a.d.a) arrayList.get(i)).b, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        Bundle putEpisodeBundle = TextBuilders.putEpisodeBundle(latestEpisodes, intent, "poster");
        TextBuilders.putStringBundle(qualityPickerCallback.holder.outer.settingsManager, putEpisodeBundle, "Referer");
        TextBuilders.putStringBundleAlt(qualityPickerCallback.holder.outer.settingsManager, putEpisodeBundle, "User-Agent");
        // The same header bundle goes under two keys: the platform HTTP headers extra and
        // "headers".
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putEpisodeBundle);
        intent.putExtra("headers", putEpisodeBundle);
        intent.putExtra("secure_uri", true);
        try {
            // startActivity throws ActivityNotFoundException when no installed app matches the
            // explicit package. The catch turns that into a visit to the store page.
            qualityPickerCallback.holder.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            qualityPickerCallback.holder.outer.context.startActivity(intent2);
        }
    }

    public EpisodeCastClickListener(QualityPickerCallback2 qualityPickerCallback, ArrayList arrayList, int i, String title, LatestEpisodes latestEpisodes) {
        this.owner = qualityPickerCallback;
        this.sources = arrayList;
        this.index = i;
        this.title = title;
        this.episode = latestEpisodes;
    }
}
