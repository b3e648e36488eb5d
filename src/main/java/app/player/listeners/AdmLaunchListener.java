/*
 * Hands a stream URL to an external download manager app from a dialog button. A VIEW intent gets
 * the link, a video MIME type, that app's package and a header bundle, and the dialog closes only
 * once the launch succeeds. If the app is not installed, its store listing is opened instead,
 * first by market: URI and then by web page.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.Objects;

public final class AdmLaunchListener
        implements View.OnClickListener {

    /**
     * Supplies the context used to launch and the media and remoteConfig used for the intent
     * extras.
     */
    public final DownloadController owner;
    public final String          url;
    public final Dialog          dialog;

    @Override
    public final void onClick(View v) {
        DownloadController dc = this.owner;
        String           linkString = this.url;
        Dialog           d = this.dialog;
        // A null owner fails here with a NullPointerException, before any intent is built.
        Objects.requireNonNull(dc);
        Intent i = new Intent(Intent.ACTION_VIEW);
        TextBuilders.setIntentDataAndPackage(
                linkString,
                i,
                "video/*",
                "com.dv.adm"
        );
        // putMediaIdBundle returns a bundle, putStringBundle adds a User-Agent entry from
        // remoteConfig, and the bundle is then attached as the browser headers extra.
        Bundle b = TextBuilders.putMediaIdBundle(dc.media, i, "title");
        TextBuilders.putStringBundle(dc.remoteConfig, b, "User-Agent");
        i.putExtra(Browser.EXTRA_HEADERS, b);
        try {
            dc.context.startActivity(i);
            // Reached only when startActivity did not throw, so the dialog stays open while the
            // user is sent to the store.
            d.dismiss();
        } catch (ActivityNotFoundException anfe) {
            try {
                dc.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dv.adm")));
            } catch (ActivityNotFoundException ex) {
                // Second fallback for devices with nothing that handles market: URIs; a failure
                // here is not caught.
                dc.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
            }
        }
    }
    public AdmLaunchListener(
            DownloadController       t,
            String                   links,
            Dialog                   dialog
    ) {
        super();
        this.owner = t;
        this.url = links;
        this.dialog = dialog;
    }
}
