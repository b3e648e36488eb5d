/*
 * Launches a fixed link in an external player through an explicit intent carrying title, poster
 * and a User-Agent header bundle. It hides the chooser dialog only after a successful start, and
 * otherwise opens the store page.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MxPlayerLaunchListener2 implements View.OnClickListener {
    public final MediaActionsPresenter presenter;
    public final String link;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerLaunchListener2(MediaActionsPresenter presenter, String link, Media media, Dialog dialog) {
        this.presenter = presenter;
        this.link = link;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(link, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        // Only User-Agent is added here, with no Referer, unlike the cast listeners.
        TextBuilders.putStringBundle(presenter.host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same Bundle goes under both header keys, for players that read either name.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            presenter.host.viewHolder.adapter.context.startActivity(intent);
            // Runs only if startActivity returned without throwing, so the dialog stays up when
            // the store page is shown instead.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            presenter.host.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }
}
