/*
 * Opens a stream URL in an external video app chosen by package name, with the media title and
 * poster as extras and a User-Agent header bundle. When the launch succeeds, the choice dialog is
 * hidden. If the app is missing, the store page for that package opens and the dialog stays up.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.Objects;

public final class MxPlayerListener implements View.OnClickListener {
    public final StreamLinkCallback host;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerListener(StreamLinkCallback host, String url, Media media, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLinkCallback host = this.host;
        String url = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle headers = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        TextBuilders.putStringBundle(host.hostActivity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        // dialog.hide runs only after startActivity returns without throwing.
        try {
            host.hostActivity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException ignored) {
            Intent playstore = new Intent("android.intent.action.VIEW");
            playstore.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            host.hostActivity.startActivity(playstore);
        }
    }
}
