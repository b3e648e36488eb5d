/*
 * Launches a fixed link in VLC through an explicit intent carrying title, poster and a User-Agent
 * header bundle. The dialog hides only after a successful start, and a missing player sends the
 * user to its store page instead.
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

public final class VlcDirectLaunchListener implements View.OnClickListener {
    public final MediaActionsPresenter presenter;
    public final String link;
    public final Media media;
    public final Dialog dialog;

    public VlcDirectLaunchListener(MediaActionsPresenter presenter, String link, Media media, Dialog dialog) {
        this.presenter = presenter;
        this.link = link;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The inner helper call runs first, and its result goes with the poster key to the outer
        // one, which returns the Bundle that receives the header.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(link, intent, "video/*", "org.videolan.vlc", media, "title"));
        TextBuilders.putStringBundle(presenter.host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            presenter.host.viewHolder.adapter.context.startActivity(intent);
            // Skipped when startActivity throws, so the dialog stays visible behind the store
            // page.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            presenter.host.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }
}
