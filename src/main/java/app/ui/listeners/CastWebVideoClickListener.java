package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import app.util.text.TextBuilders;
import extractor.model.QualityOption;

import java.util.ArrayList;

public final class CastWebVideoClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost host;

    public final ArrayList qualities;

    public final int index;

    public final Media media;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // index must fall within qualities, or get throws. The result of putMediaExtra is passed
        // to putExtraBundle, which returns the Bundle that collects the headers.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(((QualityOption) qualities.get(index)).url, intent, "video/*", "com.instantbits.cast.webvideo", media,
                "title"));
        // Referer and User-Agent come from the settings manager. The bundle is then attached under
        // two keys, so a receiver that reads either key gets the same headers.
        TextBuilders.putStringBundle(host.holder.outer.settingsManager, bundle, "Referer");
        TextBuilders.putStringBundleAlt(host.holder.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.holder.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            host.holder.outer.context.startActivity(marketIntent);
        }
    }

    public CastWebVideoClickListener(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost host, ArrayList qualities, int index, Media media) {
        this.host = host;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
    }
}
