/*
 * Tap handler for an external-player entry reached through the web-cast action host. It builds a
 * VIEW intent for the first resolved link with a title, a poster and a User-Agent header bundle,
 * starts it from the presenter's context, and hides the dialog. When the fixed player package
 * cannot be found, it opens that package's store page.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import lib.extractor.model.VideoLink;

public final class VlcPlayerClickListener2 implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions.WebCastPlayerAction host;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Only the first entry of sources is used, whatever the selected quality, so the list must
        // hold at least one VideoLink.
        Bundle itemBundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(((VideoLink) sources.get(0)).url, intent, "video/*", "org.videolan.vlc", media, "title"));
        TextBuilders.putStringBundle(host.actions.getPresenter().getSettings(), itemBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", itemBundle);
        intent.putExtra("headers", itemBundle);
        // The header bundle is attached under both header keys, as in the other player listeners.
        intent.putExtra("secure_uri", true);
        try {
            host.actions.getPresenter().getContext().startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player app not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            host.actions.getPresenter().getContext().startActivity(storeIntent);
        }
    }

    public VlcPlayerClickListener2(MediaActionsPresenter.MediaActions.WebCastPlayerAction host, ArrayList sources, Media media, Dialog dialog) {
        this.host = host;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }
}
