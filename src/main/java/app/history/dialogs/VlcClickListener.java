/*
 * Launches the chosen stream URL in an external video player package through a VIEW intent. The
 * intent carries title, poster and header extras built from the details response and from the
 * adapter config, reached through the StreamSourceDialog's owner. On a successful start the dialog
 * hides. If no activity matches, the store page for the same package opens.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;
import episodes.Episode;

public final class VlcClickListener implements View.OnClickListener {
    public final StreamSourceDialog launcher;
    public final String url;
    public final AnimeDetailsResponse source;
    public final Dialog dialog;

    public VlcClickListener(StreamSourceDialog launcher, String url, AnimeDetailsResponse source, Dialog dialog) {
        this.launcher = launcher;
        this.url = url;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem(
                (Episode) TextBuilders.putCastItemByUri(url, intent, "video/*",
                        "org.videolan.vlc", source, 0), intent, "title", source, 0), intent, "poster");
        TextBuilders.putStringBundle(launcher.owner.viewHolder.adapter.configProvider, bundle, "User-Agent");
        // One bundle is attached under both header keys.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            launcher.owner.viewHolder.adapter.context.startActivity(intent);
            // hide runs only if startActivity did not throw.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            launcher.owner.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }
}
