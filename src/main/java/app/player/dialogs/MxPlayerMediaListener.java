/*
 * Plays one of the media's videos in an external player. The EpisodeStream at position in
 * media.getVideos() goes to TextBuilders.putMediaUri with the MIME type and player package. That
 * result is passed to putMediaBundle with the title and poster keys, which returns the header
 * bundle. A User-Agent from the presenter settings is added, the bundle is attached under two
 * header keys, and a missing player sends the user to its store page.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.stream.EpisodeStream;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MxPlayerMediaListener implements View.OnClickListener {

    public final MediaActions menu;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MxPlayerMediaListener(MediaActions menu, Media media, int position, Dialog dialog) {
        this.menu = menu;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // position must be valid for media.getVideos(), and the element there must be an
        // EpisodeStream or the cast throws.
        Bundle bundle = TextBuilders.putMediaBundle(intent, "title",
                TextBuilders.putMediaUri((EpisodeStream) media.getVideos().get(position), intent, "video/*", "com.mxtech.videoplayer.ad", media), media,
                "poster");
        TextBuilders.putStringBundle(menu.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            menu.presenter.context.startActivity(intent);
            // Runs only after a successful launch; on fallback the dialog remains shown.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            menu.presenter.context.startActivity(storeIntent);
        }
    }
}
