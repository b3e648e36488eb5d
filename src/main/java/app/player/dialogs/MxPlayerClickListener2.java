/*
 * Handles a tap on an external-player entry of a quality picker. It builds a VIEW intent for the
 * chosen source link, addressed to a fixed player package, with the chosen title, a poster and a
 * header bundle, and starts it from the presenter's context. When no activity resolves, it opens
 * the store page for that package.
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

public final class MxPlayerClickListener2 implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions.QualityHost host;
    public final ArrayList sources;
    public final int index;
    public final CharSequence[] titles;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((VideoLink) sources.get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle itemBundle = TextBuilders.putMediaCodeBundle(media, intent, "poster");
        // Only the User-Agent value from the settings goes into the header bundle, which is then
        // attached under both header keys.
        TextBuilders.putStringBundle(host.actions.getPresenter().getSettings(), itemBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", itemBundle);
        intent.putExtra("headers", itemBundle);
        intent.putExtra("secure_uri", true);
        try {
            host.actions.getPresenter().getContext().startActivity(intent);
            // The picker dialog is hidden only after startActivity returns, so when the player is
            // missing it stays open behind the store page.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player app not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            host.actions.getPresenter().getContext().startActivity(storeIntent);
        }
    }

    public MxPlayerClickListener2(MediaActionsPresenter.MediaActions.QualityHost host, ArrayList sources, int index, CharSequence[] titles, Media media, Dialog dialog) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.titles = titles;
        this.media = media;
        this.dialog = dialog;
    }
}
