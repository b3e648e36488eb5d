/*
 * Opens a stream URL in an external video player package through a VIEW intent. The intent carries
 * title, poster and HTTP header extras taken from the details response and the adapter config. On
 * success the picker dialog is hidden. If no activity handles the intent, the store page for that
 * package opens and the dialog stays up.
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

public final class MxPlayerClickListener implements View.OnClickListener {
    public final HistoryLinkExtractor owner;
    public final String url;
    public final AnimeDetailsResponse source;
    public final Dialog dialog;

    public MxPlayerClickListener(HistoryLinkExtractor owner, String url, AnimeDetailsResponse source, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem(
                (Episode) TextBuilders.putCastItemByUri(url, intent, "video/*",
                        "com.mxtech.videoplayer.ad", source, 0), intent, "title", source, 0), intent, "poster");
        // The configured User-Agent goes into the header bundle before the bundle is attached.
        TextBuilders.putStringBundle(owner.host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        // The same bundle is attached under both the platform HTTP-headers key and a plain headers
        // key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.host.viewHolder.adapter.context.startActivity(intent);
            // The dialog is hidden rather than dismissed, and only after startActivity returns
            // without throwing.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.host.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }
}
