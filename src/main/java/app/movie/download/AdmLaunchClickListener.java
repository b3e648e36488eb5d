/*
 * Hands the stream's link to one external download manager app through a VIEW intent restricted to
 * that app's package, with title and User-Agent extras attached. When the app is not installed, it
 * opens the app's store listing instead. It is one of the choices in the download options dialog
 * and dismisses that dialog only after a successful launch.
 */
package app.movie.download;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class AdmLaunchClickListener implements View.OnClickListener {
    public final EpisodeStream stream;
    public final DownloadAdapter.DownloadViewHolder session;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        DownloadAdapter.DownloadViewHolder session = this.session;
        EpisodeStream stream = this.stream;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(session);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(stream.getLink()), "video/*");
        intent.setPackage("com.dv.adm");
        Bundle extras = TextBuilders.putMediaIdBundle(session.owner.media, intent, "title");
        TextBuilders.putStringBundle(session.owner.settings, extras, "User-Agent");
        intent.putExtra(Browser.EXTRA_HEADERS, extras);
        try {
            session.owner.context.startActivity(intent);
            dialog.dismiss();
        }
        catch (ActivityNotFoundException e) {
            try {
                session.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.dv.adm")));
            }
            catch (ActivityNotFoundException exception) {
                session.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
            }
        }
    }

    public AdmLaunchClickListener(final DownloadAdapter.DownloadViewHolder session, final EpisodeStream stream, final Dialog dialog) {
        this.session = session;
        this.stream = stream;
        this.dialog = dialog;
    }
}
