/*
 * Launches MX Player for one quality option of a history item, using the activity reached through
 * the QualityPickerCallback2 holder. TextBuilders helpers set the URL, MIME type and package and
 * add the history's title and poster extras. They return the bundle that then receives a
 * User-Agent and is attached as HTTP headers. If MX Player is missing, its store listing opens.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

public final class MxPlayerHistoryClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 holder;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final Dialog dialog;

    public MxPlayerHistoryClickListener(QualityPickerCallback2 holder, ArrayList items, int position, History history, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        QualityPickerCallback2 selector = this.holder;
        ArrayList items = this.items;
        int itemPosition = this.position;
        History history = this.history;
        Dialog adapter = this.dialog;

        Intent intent = new Intent("android.intent.action.VIEW");
        // The inner helper runs first, and its result feeds putExtraBundle, which returns the
        // header bundle used below.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(((QualityOption) items.get(itemPosition)).url, intent, "video/*", "com.mxtech.videoplayer.ad", history, "title"));
        TextBuilders.putStringBundle(selector.activityHolder.activity.appSettings, bundle, "User-Agent");

        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            selector.activityHolder.activity.startActivity(intent);
            // The dialog is hidden, not dismissed, and only on a successful launch.
            adapter.hide();
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means nothing handles the package-targeted intent. The
            // market URI then opens the store page, and that second launch is not wrapped.
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            Uri intentData = Uri.parse("market://details?id=com.mxtech.videoplayer.ad");
            marketIntent.setData(intentData);
            selector.activityHolder.activity.startActivity(marketIntent);
        }

    }
}
