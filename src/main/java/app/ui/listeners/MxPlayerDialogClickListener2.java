/*
 * Click listener from the LinkPlayerHandler chooser sheet that opens the stream url in the
 * com.mxtech.videoplayer.ad package through ACTION_VIEW, with the media item's details and a
 * header bundle as extras; if that app cannot be found, its store page opens and the sheet stays
 * open.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class MxPlayerDialogClickListener2 implements View.OnClickListener {
    public final LinkPlayerHandler handler;

    public final  String url;

    public final  Media media;

    public final  Dialog dialog;

    @Override
    public final void onClick(View view) {
        LinkPlayerHandler handler = this.handler;
        String url = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The result of putMediaExtra, given url, type, package, media and the "title" key, feeds
        // putExtraBundle with the "poster" key; the returned Bundle is what goes to
        // putStringBundle and into both header extras.
        Bundle bundle = app.util.text.TextBuilders.putExtraBundle(intent, "poster",
                app.util.text.TextBuilders.putMediaExtra(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        app.util.text.TextBuilders.putStringBundle(handler.owner.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // Settings and context are reached through the handler's owner, so this listener
            // depends on that chain being set while the sheet is up.
            handler.owner.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            handler.owner.outer.context.startActivity(storeIntent);
        }
    }

    public MxPlayerDialogClickListener2(LinkPlayerHandler handler, String url, Media media, Dialog dialog) {
        this.handler = handler;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }
}
