/*
 * Plays a single ready URL for a media item in an external player through a VIEW intent bound to a
 * fixed package. It hides the dialog on success and opens the package's store listing when no app
 * handles the intent.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.Objects;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.VlcSendHost;

public final class VlcSendClickListener implements View.OnClickListener {
    public final VlcSendHost host;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public VlcSendClickListener(VlcSendHost vlcSendHost, String str, Media media, Dialog dialog) {
        this.host = vlcSendHost;
        this.url = str;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VlcSendHost vlcSendHost = this.host;
        String str = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // Throws NullPointerException here when host is null, before any intent work.
        Objects.requireNonNull(vlcSendHost);
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle putExtraBundle = TextBuilders.putExtraBundle(intent, "poster", TextBuilders.putMediaExtra(str, intent, "video/*", "org.videolan.vlc", media, "title"));
        TextBuilders.putStringBundle(vlcSendHost.actions.presenter.settings, putExtraBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putExtraBundle);
        intent.putExtra("headers", putExtraBundle);
        intent.putExtra("secure_uri", true);
        // hide() is reached only when startActivity returns normally.
        try {
            vlcSendHost.actions.presenter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            vlcSendHost.actions.presenter.context.startActivity(intent2);
        }
    }
}
