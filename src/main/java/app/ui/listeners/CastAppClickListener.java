package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class CastAppClickListener implements View.OnClickListener {
    public final QualityChoiceCallback callback;
    /**
     * A raw list whose elements are cast to c.m.a.d.a, and the element at position has its field b
     * handed to TextBuilders.setIntentDataAndPackage. The same position also indexes titles, so
     * the two must line up entry for entry.
     */
    public final ArrayList options;
    public final int position;
    public final CharSequence[] titles;
    public final LatestEpisodes episode;

    public CastAppClickListener(QualityChoiceCallback qualityChoiceCallback, ArrayList arrayList, int i, CharSequence[] charSequenceArr, LatestEpisodes latestEpisodes) {
        this.callback = qualityChoiceCallback;
        this.options = arrayList;
        this.position = i;
        this.titles = charSequenceArr;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onClick(View view) {
        QualityChoiceCallback qualityChoiceCallback = this.callback;
        ArrayList arrayList = this.options;
        int i = this.position;
        CharSequence[] charSequenceArr = this.titles;
        LatestEpisodes latestEpisodes = this.episode;
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) arrayList.get(i)).b, intent, "video/*", "com.instantbits.cast.webvideo");
        // Only the title entry at position is put under "title".
        intent.putExtra("title", String.valueOf(charSequenceArr[i]));
        // The Bundle returned here collects the Referer and User-Agent entries below. It is then
        // attached under two extra keys, so a receiver reading either key finds identical values.
        Bundle b = TextBuilders.putEpisodeBundle(latestEpisodes, intent, "poster");
        TextBuilders.putStringBundle(qualityChoiceCallback.owner.outer.settingsManager, b, "Referer");
        TextBuilders.putStringBundleAlt(qualityChoiceCallback.owner.outer.settingsManager, b, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
        intent.putExtra("headers", b);
        intent.putExtra("secure_uri", true);
        try {
            qualityChoiceCallback.owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Web Video Cast is not installed: open its store page
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            qualityChoiceCallback.owner.outer.context.startActivity(intent2);
        }
    }
}
