/*
 * Click handler that sends the chosen quality's b value to an external player package through an
 * ACTION_VIEW intent. The intent carries the matching title, a poster value from the adapter's
 * currentMedia and a User-Agent header bundle. On success it hides the bottom sheet it came from.
 * If no activity takes the intent, the player's store page opens and the sheet stays.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class VlcPlayerClickListener2 implements View.OnClickListener {
    public final QualityPickerCallback2 owner;

    public final ArrayList qualities;

    /**
     * The chosen row; it must be a valid index into both qualities and titles.
     */
    public final int index;

    public final CharSequence[] titles;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        QualityPickerCallback2 callback = this.owner;
        ArrayList arrayList = this.qualities;
        int n = this.index;
        CharSequence[] titles = this.titles;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) arrayList.get(n)).b, intent, "video/*", "org.videolan.vlc");
        intent.putExtra("title", String.valueOf(titles[n]));
        Bundle bundle = TextBuilders.putMediaCodeBundle(callback.owner.holder.adapter.currentMedia, intent, "poster");
        // Unlike the cast option, this bundle gets no Referer.
        TextBuilders.putStringBundle(callback.owner.holder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle goes under both keys, so a receiver that reads either name finds the
        // headers.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            callback.owner.holder.adapter.context.startActivity(intent);
            // hide runs only if startActivity returned without throwing.
            dialog.hide();
        } catch (ActivityNotFoundException activityNotFoundException) {
            // VLC is not installed: open its store page instead
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            callback.owner.holder.adapter.context.startActivity(intent);
        }
    }

    public VlcPlayerClickListener2(QualityPickerCallback2 qualityPickerCallback2, ArrayList arrayList, int n, CharSequence[] titles, Dialog dialog) {
        this.owner = qualityPickerCallback2;
        this.qualities = arrayList;
        this.index = n;
        this.titles = titles;
        this.dialog = dialog;
    }
}
