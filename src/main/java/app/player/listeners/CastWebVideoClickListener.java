/*
 * Hands one chosen option to an external video app bound by package id, using a view intent built
 * by TextBuilders helpers, a header bundle and a secure flag. The option list, index and history
 * record are fixed at construction, and the click reaches the activity and its appSettings through
 * the callback's activityHolder. If no app handles the intent, it tries the store app and then the
 * store web page.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.History;

import java.util.ArrayList;
import java.util.Objects;

public final class CastWebVideoClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 callback;
    public final ArrayList options;

    public final int position;

    public final History history;

    public CastWebVideoClickListener(QualityPickerCallback2 callback, ArrayList arrayList, int position, History history) {
        this.callback = callback;
        this.options = arrayList;
        this.position = position;
        this.history = history;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualityPickerCallback2 callback = this.callback;
        ArrayList arrayList = this.options;
        int position = this.position;
        History history = this.history;
        Objects.requireNonNull(callback);
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = app.util.text.TextBuilders.putExtraBundle(intent, "poster", app.util.text.TextBuilders.putHistoryExtra(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "com.instantbits.cast.webvideo", history, "title"));

        app.util.text.TextBuilders.putStringBundle(callback.activityHolder.activity.appSettings, bundle, "Referer");

        app.util.text.TextBuilders.putStringBundleAlt(callback.activityHolder.activity.appSettings, bundle, "User-Agent");
        // The same header bundle is attached under two keys, the platform media header extra and a
        // plain headers key, so a receiver reading either key gets the headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            callback.activityHolder.activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // When no app handles the package-bound intent, the store app is opened by market URI.
            // If that also has no handler, the store web page is opened.
            Intent intent4 = new Intent("android.intent.action.VIEW");
            intent4.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                callback.activityHolder.activity.startActivity(intent4);
            } catch (ActivityNotFoundException ignored) {
                callback.activityHolder.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }
    }
}
