/*
 * Sends the chosen quality entry to a second external app package through a VIEW intent, using the
 * picked label as title and a header Bundle built from settings. When that package is not
 * installed, it opens its store listing instead. It reads context and settings through the
 * QualityLoadCallback it was given and holds no dialog, so nothing is hidden afterwards.
 */
package app.player.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Objects;

public final class WebCastClickListener2 implements View.OnClickListener {
    public final QualityLoadCallback callback;
    public final ArrayList qualities;
    public final int position;
    public final CharSequence[] labels;
    public final Media media;

    public WebCastClickListener2(QualityLoadCallback qualityLoadCallback, ArrayList qualities, int position, CharSequence[] labels, Media media) {
        this.callback = qualityLoadCallback;
        this.qualities = qualities;
        this.position = position;
        this.labels = labels;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        QualityLoadCallback qualityLoadCallback = this.callback;
        ArrayList arrayList = this.qualities;
        int position = this.position;
        CharSequence[] labels = this.labels;
        Media media = this.media;
        Objects.requireNonNull(qualityLoadCallback);
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", String.valueOf(labels[position]));
        Bundle putMediaCodeBundle = TextBuilders.putMediaCodeBundle(media, intent, "poster");
        // Two helpers add to the same Bundle, one given the key Referer and the other User-Agent,
        // both reading from settings.
        TextBuilders.putStringBundle(qualityLoadCallback.actions.presenter.settings, putMediaCodeBundle, "Referer");
        TextBuilders.putStringBundleAlt(qualityLoadCallback.actions.presenter.settings, putMediaCodeBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putMediaCodeBundle);
        intent.putExtra("headers", putMediaCodeBundle);
        intent.putExtra("secure_uri", true);
        // On ActivityNotFoundException a market: URI for the same package is opened instead.
        try {
            qualityLoadCallback.actions.presenter.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            qualityLoadCallback.actions.presenter.context.startActivity(intent2);
        }
    }
}
