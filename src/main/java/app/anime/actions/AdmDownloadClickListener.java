/*
 * Sends one stream URL to an external download app on click. A VIEW intent gets the URL, a video
 * MIME type, a fixed target package, the media title and a header bundle with the User-Agent from
 * the handler's settings provider. The dialog is dismissed only if that launch succeeds.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.Objects;

public final class AdmDownloadClickListener implements View.OnClickListener {

    public final DetailActionHandler.EpisodeViewHolder holder;

    public final String url;

    public final Dialog dialog;

    public AdmDownloadClickListener(DetailActionHandler.EpisodeViewHolder h, String url, Dialog dialog) {
        this.holder = h;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailActionHandler.EpisodeViewHolder holder = this.holder;
        String url = this.url;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(holder);
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(url, intent, "video/*", "com.dv.adm");
        // The Bundle returned here receives the User-Agent next and is then attached as the
        // headers extra, so these three calls must stay in this order.
        Bundle bundle = TextBuilders.putMediaIdBundle(holder.handler.media, intent, "title");
        TextBuilders.putStringBundle(holder.handler.settingsProvider, bundle, "User-Agent");
        intent.putExtra(Browser.EXTRA_HEADERS, bundle);
        try {
            holder.handler.context.startActivity(intent);
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            // If the app is missing, the market: URI is tried, then the https listing; that last
            // launch is not caught.
            try {
                holder.handler.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.dv.adm")));
            } catch (ActivityNotFoundException ignored) {
                holder.handler.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
            }
        }
    }
}
