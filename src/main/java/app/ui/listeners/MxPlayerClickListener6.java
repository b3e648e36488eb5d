/*
 * Hands a Media stream url to an external video player app from the anime details stream chooser,
 * with title and poster extras and a User-Agent header bundle. Settings and context are read two
 * levels up through the holder's outer references. When no app handles the intent, the store page
 * for the player package opens and the dialog stays shown.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class MxPlayerClickListener6 implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder owner;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder holder = this.owner;
        String url = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster", TextBuilders.putMediaExtra(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        TextBuilders.putStringBundle(holder.outer.outer.settingsManager, bundle, "User-Agent");
        // Both header keys carry the same bundle object, so a player reading either name sees the
        // same User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            holder.outer.outer.context.startActivity(intent);
            // Runs only when startActivity returns normally; an ActivityNotFoundException skips
            // it.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            holder.outer.outer.context.startActivity(marketIntent);
        }
    }

    public MxPlayerClickListener6(StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder streamSourceHolder, String str, Media media, Dialog dialog) {
        this.owner = streamSourceHolder;
        this.url = str;
        this.media = media;
        this.dialog = dialog;
    }
}
