package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class PlayInVlcAndHideListener implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder parent;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public PlayInVlcAndHideListener(
            StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder parent,
            String url,
            Media media,
            Dialog dialog) {
        this.parent = parent;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // putMediaExtra runs first, and its result is passed to putExtraBundle, which returns the
        // bundle that carries the headers.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(url, intent, "video/*", "org.videolan.vlc", media, "title"));
        TextBuilders.putStringBundle(parent.outer.outer.settingsManager, bundle, "User-Agent");
        // Both header keys point to the same bundle.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            parent.outer.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            parent.outer.outer.context.startActivity(storeIntent);
        }
    }
}
