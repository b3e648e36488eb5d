/*
 * Builds a VIEW intent for the first stream entry and targets it at the player package named
 * below, with title and poster extras and a header bundle built from the settings. The dialog is
 * then hidden. If no activity can handle the intent, the store listing for the same package opens
 * instead and the dialog stays shown.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.WebCastPlayerAction;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class MxPlayerPosterClickListener implements View.OnClickListener {
    public final WebCastPlayerAction action;
    public final ArrayList streams;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerPosterClickListener(WebCastPlayerAction webCastPlayerAction, ArrayList arrayList, Media media, Dialog dialog) {
        this.action = webCastPlayerAction;
        this.streams = arrayList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WebCastPlayerAction webCastPlayerAction = this.action;
        ArrayList arrayList = this.streams;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The inner putMediaExtra call runs first. It takes the stream's b field, the video MIME
        // type, the package, the Media and the "title" key. Its result goes to putExtraBundle with
        // the "poster" key, which returns the bundle used for the header extras.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(((c.m.a.d.a) arrayList.get(0)).b, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        TextBuilders.putStringBundle(webCastPlayerAction.actions.presenter.settings, bundle, "User-Agent");
        // The same bundle is attached under both the platform HTTP headers key and the plain
        // "headers" key, so a player that reads either key gets it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        // hide() runs only after startActivity returns, so a failed launch leaves the dialog on
        // screen.
        try {
            webCastPlayerAction.actions.presenter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // Player app missing: open its store listing
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            webCastPlayerAction.actions.presenter.context.startActivity(intent2);
        }
    }
}
