package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class PlayInVlcListener implements View.OnClickListener {

    public final LinkPlayerHandler parent;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public PlayInVlcListener(
            LinkPlayerHandler parent,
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
        // The bundle returned here receives the headers below, so it must be created before
        // putStringBundle runs.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(url, intent, "video/*", "org.videolan.vlc", media, "title"));
        TextBuilders.putStringBundle(parent.owner.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            parent.owner.outer.context.startActivity(intent);
            // Skipped when startActivity throws, because the exception jumps straight to the
            // catch.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            parent.owner.outer.context.startActivity(storeIntent);
        }
    }
}
