/*
 * Builds the same kind of cast-player intent as the quality-based listener, but from a fixed link
 * and a Media object, attaching Referer and User-Agent headers. It falls back to the store page
 * when the player is missing.
 */
package app.history.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class CastWebVideoReferrerListener implements View.OnClickListener {
    public final MediaActionsPresenter presenter;
    public final String link;
    public final Media media;

    public CastWebVideoReferrerListener(MediaActionsPresenter presenter, String link, Media media) {
        this.presenter = presenter;
        this.link = link;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The inner helper runs first with the link, MIME type, package, media and title key. Its
        // result goes with the poster key to the outer helper, whose returned Bundle then receives
        // the headers.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(link, intent, "video/*", "com.instantbits.cast.webvideo", media, "title"));
        TextBuilders.putStringBundle(presenter.host.viewHolder.adapter.configProvider, bundle, "Referer");
        TextBuilders.putStringBundleAlt(presenter.host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        // Headers go under both extra names as one shared Bundle.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            presenter.host.viewHolder.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            presenter.host.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }
}
