/*
 * Sends the stream at position to an external casting app through a VIEW intent with title, poster
 * and header extras. It differs from the player listeners in three ways: it holds no dialog and so
 * hides nothing, it adds a "Referer" entry through putStringBundle, and it writes "User-Agent"
 * through putStringBundleAlt instead. Because PlayerChoiceDialogListener builds it without the
 * sheet, the sheet stays open after this option is used.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.WebCastPlayerAction;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class WebVideoCastClickListener implements View.OnClickListener {
    public final WebCastPlayerAction action;
    public final ArrayList streams;
    public final int position;
    public final Media media;

    public WebVideoCastClickListener(WebCastPlayerAction webCastPlayerAction, ArrayList arrayList, int position, Media media) {
        this.action = webCastPlayerAction;
        this.streams = arrayList;
        this.position = position;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        WebCastPlayerAction webCastPlayerAction = this.action;
        ArrayList arrayList = this.streams;
        int position = this.position;
        Media media = this.media;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The inner putMediaExtra call runs first, with the stream's b field, the MIME type, the
        // package, the Media and the "title" key. putExtraBundle then adds "poster" and returns
        // the header bundle.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "com.instantbits.cast.webvideo", media,
                "title"));
        // "Referer" is written before "User-Agent", and both go into the one bundle that is
        // attached under both header keys.
        TextBuilders.putStringBundle(webCastPlayerAction.actions.presenter.settings, bundle, "Referer");
        TextBuilders.putStringBundleAlt(webCastPlayerAction.actions.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // A successful launch does nothing further; with no dialog to hide, the caller's sheet
            // is left as it is.
            webCastPlayerAction.actions.presenter.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // Player app missing: open its store listing
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            webCastPlayerAction.actions.presenter.context.startActivity(intent2);
        }
    }
}
