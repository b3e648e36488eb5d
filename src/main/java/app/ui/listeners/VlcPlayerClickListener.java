/*
 * Sends one chosen quality option to an external video player app, chosen by package name, as a
 * view intent. The URL is taken from the shared options list at the stored position. The intent
 * carries the title, the episode poster and a User-Agent header bundle. If the app is missing, a
 * market: URI for its package opens instead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Objects;

import app.util.text.TextBuilders;
import extractor.model.QualityOption;

public final class VlcPlayerClickListener implements View.OnClickListener {

    public final QualityChoiceCallback2 qualityChoiceCallback;

    /**
     * Raw list of QualityOption items. Position must be a valid index into it, or get throws.
     */
    public final ArrayList options;

    /**
     * Index of the chosen option; for example, picking the second dialog entry gives 1 and sends
     * that option's URL.
     */
    public final int position;

    public final String title;

    public final LatestEpisodes latestEpisodes;

    public final Dialog dialog;

    public VlcPlayerClickListener(QualityChoiceCallback2 qualityChoiceCallback2, ArrayList arrayList, int i, String str, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.qualityChoiceCallback = qualityChoiceCallback2;
        this.options = arrayList;
        this.position = i;
        this.title = str;
        this.latestEpisodes = latestEpisodes;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualityChoiceCallback2 qualityChoiceCallback2 = this.qualityChoiceCallback;
        ArrayList arrayList = this.options;
        int i = this.position;
        String str = this.title;
        LatestEpisodes latestEpisodes = this.latestEpisodes;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(qualityChoiceCallback2);
        Intent intent = new Intent("android.intent.action.VIEW");
        // The cast to QualityOption relies on the list holding only that type.
        TextBuilders.setIntentDataPackageExtra(((QualityOption) arrayList.get(i)).url, intent, "video/*", "org.videolan.vlc", "title", str);
        Bundle putEpisodeBundle = TextBuilders.putEpisodeBundle(latestEpisodes, intent, "poster");
        // The User-Agent from settings is read through the quality callback's presenter.
        TextBuilders.putStringBundle(qualityChoiceCallback2.presenter.outer.settingsManager, putEpisodeBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putEpisodeBundle);
        // The one bundle is attached under both the platform HTTP headers key and "headers".
        intent.putExtra("headers", putEpisodeBundle);
        intent.putExtra("secure_uri", true);
        try {
            qualityChoiceCallback2.presenter.outer.context.startActivity(intent);
            // The dialog is hidden only after the player starts; on the missing-app path it stays
            // shown.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // No app with that package handles the intent, so its store page opens instead.
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            qualityChoiceCallback2.presenter.outer.context.startActivity(intent2);
        }
    }
}
