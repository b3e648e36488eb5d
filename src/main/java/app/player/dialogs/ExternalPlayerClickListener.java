/*
 * Hands one stream url to an external video player app through a VIEW intent, with the media's
 * title, poster and a header bundle as extras. If no installed app handles the intent, it opens
 * that app's store page instead. The constructor takes url before media, unlike
 * EasyPlexPlayerClickListener.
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

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions.VlcSendHost owner;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public ExternalPlayerClickListener(MediaActionsPresenter.MediaActions.VlcSendHost owner, String url, Media media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaActionsPresenter.MediaActions.VlcSendHost owner = this.owner;
        String url = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The bundle returned here is the one that carries the User-Agent below.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        TextBuilders.putStringBundle(owner.actions.presenter.settings, bundle, "User-Agent");
        // The same header bundle goes under the platform's HTTP headers key and under a plain
        // "headers" key, so a player reading either name gets it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.actions.presenter.context.startActivity(intent);
            // The dialog is hidden only after the launch succeeds; on failure it stays open behind
            // the store page.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.actions.presenter.context.startActivity(storeIntent);
        }
    }
}
