/*
 * Sends the stream link to a second external download manager app, named by its package id,
 * through a VIEW intent carrying title and User-Agent extras. It is one of three choices in the
 * download options dialog and closes that dialog only when the launch succeeds.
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

public final class IdmLaunchClickListener implements View.OnClickListener {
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
        intent.setPackage("idm.internet.download.manager");
        // The bundle returned for the title also receives the User-Agent value and is attached as
        // the browser headers extra.
        Bundle extras = TextBuilders.putMediaIdBundle(session.owner.media, intent, "title");
        TextBuilders.putStringBundle(session.owner.settings, extras, "User-Agent");
        intent.putExtra(Browser.EXTRA_HEADERS, extras);
        try {
            session.owner.context.startActivity(intent);
            dialog.dismiss();
        }
        catch (ActivityNotFoundException e) {
            try {
                session.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=idm.internet.download.manager")));
            }
            catch (ActivityNotFoundException exception) {
                session.owner.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            }
        }
    }

    public IdmLaunchClickListener(final DownloadAdapter.DownloadViewHolder session, final EpisodeStream stream, final Dialog dialog) {
        this.session = session;
        this.stream = stream;
        this.dialog = dialog;
    }
}
