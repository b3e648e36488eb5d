/*
 * Sends a chosen quality link to an external casting app by package name, with title and poster
 * extras and a header bundle carrying Referer and User-Agent values from the host activity's
 * config. When the app is missing, its store listing is opened.
 */
package app.anime.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

import app.util.text.TextBuilders;

public final class WebVideoClickListener implements View.OnClickListener {

    public final QualitySelectionCallback callback;

    public final ArrayList options;

    public final int position;

    public final History history;

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback callback = this.callback;
        ArrayList arrayList = options;
        int i = position;
        History history = this.history;
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(((c.m.a.d.a) arrayList.get(i)).b, intent, "video/*",
                        "com.instantbits.cast.webvideo", history, "title"));
        // Referer goes in through putStringBundle and User-Agent through putStringBundleAlt, both
        // into the bundle returned by putExtraBundle.
        TextBuilders.putStringBundle(callback.host.activity.appConfig, bundle, "Referer");
        TextBuilders.putStringBundleAlt(callback.host.activity.appConfig, bundle, "User-Agent");
        // The headers go under both header keys, with secure_uri set, as in MxPlayerClickListener.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // Unlike the other player listeners this one holds no dialog, so nothing is hidden on
            // success.
            callback.host.activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            callback.host.activity.startActivity(intent2);
        }
    }

    public WebVideoClickListener(QualitySelectionCallback callback, ArrayList arrayList, int i, History history) {
        this.callback = callback;
        options = arrayList;
        position = i;
        this.history = history;
    }
}
