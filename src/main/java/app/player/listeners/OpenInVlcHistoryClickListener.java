/*
 * Click handler that plays a chosen quality option of a history entry in an external player
 * package. The option at position in qualities gives the stream URL, and title and poster extras
 * come from the History record through TextBuilders helpers, which return the header bundle. The
 * bundle is attached under both header keys alongside secure_uri. The dialog hides after a
 * successful launch; with no handler, the market listing for the package is opened from the same
 * activity.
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

public final class OpenInVlcHistoryClickListener implements View.OnClickListener {

    public final SourceListHolder adapter;

    /**
     * Raw list; the element at position is cast to QualityOption when clicked, so position must be
     * in range.
     */
    public final ArrayList qualities;

    public final int position;

    public final History history;

    public final Dialog dialog;

    public OpenInVlcHistoryClickListener(SourceListHolder historyAdapter, ArrayList arrayList, int i, History history, Dialog dialog) {
        this.adapter = historyAdapter;
        this.qualities = arrayList;
        this.position = i;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SourceListHolder historyAdapter = this.adapter;
        ArrayList arrayList = this.qualities;
        int i = this.position;
        History history = this.history;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // putHistoryExtra runs first with the option URL, type, package, history and title key;
        // its result plus the poster key go to putExtraBundle, which returns the header bundle.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster", TextBuilders.putHistoryExtra(((QualityOption) arrayList.get(i)).url, intent, "video/*", "org.videolan.vlc", history, "title"));
        // The User-Agent is read from the parent activity's appSettings.
        TextBuilders.putStringBundle(historyAdapter.parent.activity.appSettings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The bundle is shared by both header keys rather than copied by this code.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            historyAdapter.parent.activity.startActivity(intent);
            // Hidden only after the launch returns normally.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // Used when no installed activity handles the player intent.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            historyAdapter.parent.activity.startActivity(intent2);
        }
    }
}
