/*
 * Click handler that sends the chosen quality's b value to an external casting app through an
 * ACTION_VIEW intent. The intent carries the matching title, a poster value taken from the
 * adapter's currentMedia, and a header bundle holding Referer and User-Agent. If no activity can
 * take the intent, the app's store page opens instead. No dialog is hidden in either case.
 */
package app.history.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class QualityCastClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 owner;

    public final ArrayList qualities;

    /**
     * The chosen row indexes both qualities and titles, so each must have at least index plus one
     * entries.
     */
    public final int index;

    public final CharSequence[] titles;

    @Override
    public final void onClick(View view) {
        QualityPickerCallback2 callback = this.owner;
        ArrayList arrayList = this.qualities;
        int n = this.index;
        CharSequence[] titles = this.titles;
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) arrayList.get(n)).b, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", String.valueOf(titles[n]));
        // currentMedia is assigned in HistoryPlayClickListener2; the Bundle returned here becomes
        // the header bundle.
        Bundle bundle = TextBuilders.putMediaCodeBundle(callback.owner.holder.adapter.currentMedia, intent, "poster");
        TextBuilders.putStringBundle(callback.owner.holder.adapter.configProvider, bundle, "Referer");
        TextBuilders.putStringBundleAlt(callback.owner.holder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle goes under two keys, so a receiver that reads either name finds the
        // headers.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            callback.owner.holder.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Web Video Cast is not installed: open its store page instead
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            callback.owner.holder.adapter.context.startActivity(intent);
        }
    }

    public QualityCastClickListener(QualityPickerCallback2 qualityPickerCallback2, ArrayList arrayList, int n, CharSequence[] titles) {
        this.owner = qualityPickerCallback2;
        this.qualities = arrayList;
        this.index = n;
        this.titles = titles;
    }
}
