/*
 * Hands a stream link to an external download app when a view is clicked, passing the media title
 * and the configured User-Agent as request headers. The user agent is read through
 * host.holder.handler's settings provider, and the same handler's context launches the activity.
 * If the target package can't be started, the user is sent to its store listing, first through a
 * market URI and then through the web store page.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.Objects;

public final class AdmDownloadClickListener2 implements View.OnClickListener {

    public final VideoExtractCallback host;

    public final String link;

    public final Media media;

    public final Dialog dialog;

    public AdmDownloadClickListener2(VideoExtractCallback host, String link, Media media, Dialog dialog) {
        this.host = host;
        this.link = link;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VideoExtractCallback host = this.host;
        String link = this.link;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(link), "video/*");
        // setPackage limits resolution to that one app, so when it isn't installed startActivity
        // throws ActivityNotFoundException instead of offering a chooser.
        intent.setPackage("com.dv.adm");
        intent.putExtra("title", media.getTitle());
        Bundle bundle = new Bundle();
        bundle.putString("User-Agent", host.holder.handler.settingsProvider.getSettings().getUserAgent());
        intent.putExtra(Browser.EXTRA_HEADERS, bundle);
        try {
            host.holder.handler.context.startActivity(intent);
            // The dialog closes only after a successful launch; when the app is missing it stays
            // open behind the store page.
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            try {
                host.holder.handler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dv.adm")));
            } catch (ActivityNotFoundException e2) {
                host.holder.handler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
            }
        }
    }
}
