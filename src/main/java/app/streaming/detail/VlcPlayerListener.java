/*
 * Opens a stream URL in an external video app chosen by package name, passing the media title and
 * poster as extras and a User-Agent header bundle. A successful launch hides the choice dialog. If
 * no app handles the intent, the store page for that package opens instead and the dialog remains.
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

public final class VlcPlayerListener implements View.OnClickListener {
    public final StreamLinkCallback host;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public VlcPlayerListener(StreamLinkCallback host, String url, Media media, Dialog dialog) {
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
                TextBuilders.putMediaExtra(url, intent, "video/*", "org.videolan.vlc", media, "title"));
        TextBuilders.putStringBundle(host.hostActivity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        // The dialog is hidden only when startActivity succeeds; the ActivityNotFoundException
        // path leaves it open.
        try {
            host.hostActivity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException ignored) {
            Intent playstore = new Intent("android.intent.action.VIEW");
            playstore.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            host.hostActivity.startActivity(playstore);
        }
    }
}
