/*
 * Click handler that plays one stream from a list of quality options in an external video player.
 * onClick takes the QualityOption at the stored index and builds a VIEW intent for its URL with
 * the media's title and poster as extras. It attaches a headers bundle carrying the User-Agent
 * from the settings manager and starts the player from the context reached through the holder
 * chain. If no activity handles the intent, it opens the player's store page instead.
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

import java.util.ArrayList;

import extractor.model.QualityOption;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder;
    /**
     * Raw list whose element at index must be a QualityOption, or the cast in onClick throws
     * ClassCastException.
     */
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public VideoPlayerClickListener(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder, ArrayList sources, int index, Media media, Dialog dialog) {
        super();
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder.MediaListHost host = this.holder;
        ArrayList sourceList = this.sources;
        int position = this.index;
        Media selectedMedia = this.media;
        Dialog pickerDialog = this.dialog;

        final Intent intent = new Intent("android.intent.action.VIEW");


        String titleKey = "title";
        String posterKey = "poster";

        final String crf = "com.mxtech.videoplayer.ad";
        QualityOption option = (QualityOption) sourceList.get(position);

        Bundle rheaders_x = TextBuilders.putExtraBundle(intent, posterKey,
                TextBuilders.putMediaExtra(option.url, intent, "video/*", crf, selectedMedia, titleKey));
        // Adds the settings' User-Agent under "User-Agent" to the same bundle later sent as
        // headers.
        TextBuilders.putStringBundle(host.holder.outer.settingsManager, rheaders_x, "User-Agent");

        // The same bundle goes under both the platform's HTTP headers key and a plain "headers"
        // key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", rheaders_x);
        intent.putExtra("headers", rheaders_x);
        intent.putExtra("secure_uri", true);

        try {
            host.holder.outer.context.startActivity(intent);
            // The picker is hidden only when startActivity succeeds; on the store fallback path it
            // stays visible.
            pickerDialog.hide();
        } catch (ActivityNotFoundException e) {
            // The external player is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            host.holder.outer.context.startActivity(marketIntent);

        }

    }
}
