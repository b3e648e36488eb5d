/*
 * Sends the chosen quality entry of a media item to an external player through a VIEW intent bound
 * to a fixed package, with the picked label as title. When no app handles the intent, it opens
 * that package's store listing instead.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Objects;

import app.util.text.TextBuilders;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions.QualityHost;

public final class VlcQualityClickListener implements View.OnClickListener {
    public final QualityHost host;
    public final ArrayList qualities;
    public final int position;
    public final CharSequence[] labels;
    public final Media media;
    public final Dialog dialog;

    public VlcQualityClickListener(QualityHost qualityHost, ArrayList qualities, int position, CharSequence[] labels, Media media, Dialog dialog) {
        this.host = qualityHost;
        this.qualities = qualities;
        this.position = position;
        this.labels = labels;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        QualityHost qualityHost = this.host;
        ArrayList arrayList = this.qualities;
        int position = this.position;
        CharSequence[] labels = this.labels;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // Throws NullPointerException early when host is null.
        Objects.requireNonNull(qualityHost);
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "org.videolan.vlc");
        // Only the single picked label is passed as the title extra.
        intent.putExtra("title", String.valueOf(labels[position]));
        // The Bundle returned for the poster key is the one given the User-Agent key and then sent
        // as both header extras.
        Bundle putMediaCodeBundle = TextBuilders.putMediaCodeBundle(media, intent, "poster");
        TextBuilders.putStringBundle(qualityHost.actions.presenter.settings, putMediaCodeBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putMediaCodeBundle);
        intent.putExtra("headers", putMediaCodeBundle);
        intent.putExtra("secure_uri", true);
        // The dialog hides only when startActivity succeeds; a missing app leaves it open and
        // opens the store link.
        try {
            qualityHost.actions.presenter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            qualityHost.actions.presenter.context.startActivity(intent2);
        }
    }
}
