/*
 * Builds a VIEW intent for the stream at position and targets it at the player package named
 * below. It carries title and poster extras set through the TextBuilders helpers and a header
 * bundle filled from the settings, and it hides the dialog once the launch succeeds. Its shape
 * matches MxPlayerPosterClickListener, except that position picks the stream instead of index 0,
 * which ties it to the entry clicked in PlayerChoiceDialogListener.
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

public final class VlcPosterClickListener implements View.OnClickListener {
    public final WebCastPlayerAction action;
    public final ArrayList streams;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public VlcPosterClickListener(WebCastPlayerAction webCastPlayerAction, ArrayList arrayList, int position, Media media, Dialog dialog) {
        this.action = webCastPlayerAction;
        this.streams = arrayList;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WebCastPlayerAction webCastPlayerAction = this.action;
        ArrayList arrayList = this.streams;
        int position = this.position;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The inner putMediaExtra call runs first, with the stream's b field, the MIME type, the
        // package, the Media and the "title" key. putExtraBundle then adds the "poster" key and
        // returns the bundle for the header extras.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "org.videolan.vlc", media, "title"));
        // Only the "User-Agent" key is written here, unlike the web cast listener, which also
        // writes "Referer".
        TextBuilders.putStringBundle(webCastPlayerAction.actions.presenter.settings, bundle, "User-Agent");
        // One bundle goes under two keys, so players that read either the platform headers extra
        // or "headers" receive it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            webCastPlayerAction.actions.presenter.context.startActivity(intent);
            // hide() is skipped when startActivity throws, so the sheet stays visible while the
            // store listing opens.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // Player app missing: open its store listing
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            webCastPlayerAction.actions.presenter.context.startActivity(intent2);
        }
    }
}
