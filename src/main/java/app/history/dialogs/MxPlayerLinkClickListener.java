/*
 * Click handler that hands one stream link and its media to an external player through an
 * ACTION_VIEW intent with a title, a poster value and a User-Agent header bundle. The dialog is
 * hidden only when the activity starts. Otherwise the player's store page opens and the dialog
 * remains.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class MxPlayerLinkClickListener implements View.OnClickListener {
    public final StreamLinkResolver owner;

    public final String link;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamLinkResolver streamLinkResolver = this.owner;
        String str = this.link;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The returned string replaces the link in str and is then stored under the poster key.
        str = TextBuilders.putMediaExtra(str, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster", str);
        // Only User-Agent is added here; the cast listener also adds Referer.
        TextBuilders.putStringBundle(streamLinkResolver.parent.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            streamLinkResolver.parent.viewHolder.adapter.context.startActivity(intent);
            // Because hide comes after startActivity, it is skipped whenever the catch branch
            // runs.
            dialog.hide();
        } catch (ActivityNotFoundException activityNotFoundException) {
            // MX Player is not installed: open its store page instead
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            streamLinkResolver.parent.viewHolder.adapter.context.startActivity(intent);
        }
    }

    public MxPlayerLinkClickListener(StreamLinkResolver streamLinkResolver, String string, Media media, Dialog dialog) {
        this.owner = streamLinkResolver;
        this.link = string;
        this.media = media;
        this.dialog = dialog;
    }
}
