/*
 * Opens a media item's stream in an external cast app package through a VIEW intent. The intent
 * carries a video MIME type, a title and a poster, plus Referer and User-Agent headers read from
 * settings through the handler's owner chain. If no activity handles the intent, the package's
 * market page opens instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class WebVideoPlayIntentListener implements View.OnClickListener {
    public final LinkPlayerHandler owner;
    public final String url;
    public final Media media;

    public WebVideoPlayIntentListener(LinkPlayerHandler owner, String url, Media media) {
        this.owner = owner;
        this.url = url;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        LinkPlayerHandler handler = this.owner;
        String url = this.url;
        Media media = this.media;
        Intent intent = new Intent("android.intent.action.VIEW");

        // Built inside out: the inner helper fills the url, MIME type, package and title from the
        // Media, and its result feeds the poster step that returns the header bundle.
        Bundle extras = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(url, intent, "video/*", "com.instantbits.cast.webvideo", media, "title"));
        // Settings and context are reached through handler.owner.outer, two levels above this
        // listener.
        TextBuilders.putStringBundle(handler.owner.outer.settingsManager, extras, "Referer");
        TextBuilders.putStringBundleAlt(handler.owner.outer.settingsManager, extras, "User-Agent");

        // Both header keys point to the same bundle, as in the episode version of this listener.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
        intent.putExtra("headers", extras);
        intent.putExtra("secure_uri", true);
        try {
            handler.owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Intent market = new Intent("android.intent.action.VIEW");
            market.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            handler.owner.outer.context.startActivity(market);
        }

    }
}
