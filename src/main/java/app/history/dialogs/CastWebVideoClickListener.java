/*
 * Click handler that sends one stream link to an external casting app through an ACTION_VIEW
 * intent that carries a title, a poster value and an HTTP header bundle. If no activity can take
 * the intent, it opens that app's store page instead. The link and media come in through the
 * constructor. The header values come from the config provider reached through
 * owner.parent.viewHolder.adapter.
 */
package app.history.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class CastWebVideoClickListener implements View.OnClickListener {
    public final StreamLinkResolver owner;

    public final String link;

    public final Media media;

    @Override
    public final void onClick(View view) {
        StreamLinkResolver streamLinkResolver = this.owner;
        String str = this.link;
        Media media = this.media;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The string that putMediaExtra returns replaces the link in str, and that string is what
        // the next line stores under the poster key.
        str = TextBuilders.putMediaExtra(str, intent, "video/*", "com.instantbits.cast.webvideo", media, "title");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster", str);
        TextBuilders.putStringBundle(streamLinkResolver.parent.viewHolder.adapter.configProvider, bundle, "Referer");
        TextBuilders.putStringBundleAlt(streamLinkResolver.parent.viewHolder.adapter.configProvider, bundle, "User-Agent");
        // The same bundle is stored under two keys, so a receiver that reads either name gets both
        // Referer and User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            streamLinkResolver.parent.viewHolder.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Web Video Cast is not installed: open its store page instead
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            streamLinkResolver.parent.viewHolder.adapter.context.startActivity(intent);
        }
    }

    public CastWebVideoClickListener(StreamLinkResolver streamLinkResolver, String string, Media media) {
        this.owner = streamLinkResolver;
        this.link = string;
        this.media = media;
    }
}
