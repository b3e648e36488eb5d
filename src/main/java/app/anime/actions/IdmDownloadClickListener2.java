/*
 * Sends a stream URL to an external download app on click, building the intent inline rather than
 * through TextBuilders. The intent carries the URL with a video MIME type, a fixed package, the
 * media title and a headers bundle whose only entry is the User-Agent from the handler's settings.
 * The dialog is dismissed only when the launch succeeds.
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

public final class IdmDownloadClickListener2 implements View.OnClickListener {
    public final VideoExtractCallback host;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public IdmDownloadClickListener2(VideoExtractCallback host, String url, Media media, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final VideoExtractCallback host = this.host;
        final String url = this.url;
        final Media media = this.media;
        final Dialog dialog = this.dialog;
        // Throws NullPointerException before any intent is built if no callback was supplied.
        Objects.requireNonNull(host);
        final Intent videoIntent = new Intent("android.intent.action.VIEW");
        videoIntent.setDataAndType(Uri.parse(url), "video/*");
        videoIntent.setPackage("idm.internet.download.manager");
        videoIntent.putExtra("title", media.getTitle());
        final Bundle bundle = new Bundle();
        bundle.putString("User-Agent", host.holder.handler.settingsProvider.getSettings().getUserAgent());
        videoIntent.putExtra(Browser.EXTRA_HEADERS, bundle);
        try {
            host.holder.handler.context.startActivity(videoIntent);
            dialog.dismiss();
        } catch (final ActivityNotFoundException e) {
            try {
                host.holder.handler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=idm.internet.download.manager")));
            }
            catch (final ActivityNotFoundException ignored) {
                host.holder.handler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            }
        }
    }
}
