/*
 * Sends the index-th video of a media to an external casting app through a VIEW intent with title,
 * poster, Referer and User-Agent headers. It falls back to that app's store page when the app is
 * not installed. Unlike the other player listeners it holds no dialog, so nothing is hidden after
 * launch.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class WebCastClickListener implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions owner;
    public final Media media;
    public final int index;

    public WebCastClickListener(MediaActionsPresenter.MediaActions owner, Media media, int index) {
        this.owner = owner;
        this.media = media;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MediaActionsPresenter.MediaActions owner = this.owner;
        Media media = this.media;
        int index = this.index;
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putMediaBundle(intent, "title",
                TextBuilders.putMediaUri((EpisodeStream) media.getVideos().get(index), intent, "video/*", "com.instantbits.cast.webvideo", media), media,
                "poster");
        // Referer and User-Agent come from settings through two different TextBuilders helpers
        // into one bundle, which is sent under both header keys.
        TextBuilders.putStringBundle(owner.presenter.settings, bundle, "Referer");
        TextBuilders.putStringBundleAlt(owner.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        // secure_uri is set to true on every launch, as in the other player listeners.
        intent.putExtra("secure_uri", true);
        try {
            owner.presenter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            owner.presenter.context.startActivity(storeIntent);
        }
    }
}
