/*
 * Sends a stream URL to an external video app chosen by package name, with the host activity's
 * media title and backdrop as extras. If no activity resolves the intent, it opens the store
 * details page for that same package instead.
 */
package app.streaming.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.Objects;

public final class CastExternalPlayerListener implements View.OnClickListener {
    public final StreamLinkCallback host;
    public final String url;

    public CastExternalPlayerListener(StreamLinkCallback host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        StreamLinkCallback host = this.host;
        String finalUrl = this.url;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(finalUrl, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", host.hostActivity.media.getTitle());
        intent.putExtra("poster", host.hostActivity.media.getBackdropPath());

        // One header bundle, holding Referer and User-Agent values filled from settingsManager,
        // goes under both the platform HTTP headers key and a plain headers key.
        Bundle headers = new Bundle();
        TextBuilders.putStringBundle(host.hostActivity.settingsManager, headers, "Referer");
        TextBuilders.putStringBundleAlt(host.hostActivity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        // startActivity throws ActivityNotFoundException when the target app is absent, and that
        // is the only exception handled here.
        try {
            host.hostActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            Intent playstore = new Intent("android.intent.action.VIEW");
            playstore.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            host.hostActivity.startActivity(playstore);
        }
    }
}
