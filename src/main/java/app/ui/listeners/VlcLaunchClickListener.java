package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import app.util.text.TextBuilders;
import extractor.model.QualityOption;

import java.util.ArrayList;

public final class VlcLaunchClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost host;

    public final ArrayList qualities;

    public final int index;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(((QualityOption) qualities.get(index)).url, intent, "video/*", "org.videolan.vlc", media, "title"));
        // The User-Agent from settings goes into the bundle, which is attached under two keys so a
        // receiver reading either key gets it.
        TextBuilders.putStringBundle(host.holder.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.holder.outer.context.startActivity(intent);
            // This line runs only after a successful startActivity, so the dialog stays open when
            // the store fallback is used.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            host.holder.outer.context.startActivity(marketIntent);
        }
    }

    public VlcLaunchClickListener(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost host, ArrayList qualities, int index, Media media, Dialog dialog) {
        this.host = host;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }
}
