/*
 * Opens the option at the stored position in an external video player bound by package id. The
 * intent title is the matching entry of titles, the poster comes from the owner's media, and a
 * User-Agent header comes from its settings, all reached through callback.callbackOwner.outer. The
 * dialog is hidden after a successful launch; otherwise the store app opens for that player.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

public final class VlcLaunchClickListener implements View.OnClickListener {
    public final QualityPickCallback callback;
    public final ArrayList options;

    public final int position;

    public final CharSequence[] titles;

    public final Dialog dialog;

    public VlcLaunchClickListener(QualityPickCallback callback, ArrayList arrayList, int position, CharSequence[] charSequenceArr, Dialog dialog) {
        this.callback = callback;
        this.options = arrayList;
        this.position = position;
        this.titles = charSequenceArr;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualityPickCallback callback = this.callback;
        ArrayList arrayList = this.options;
        int position = this.position;
        CharSequence[] charSequenceArr = this.titles;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(callback);
        Intent intent = new Intent("android.intent.action.VIEW");
        app.util.text.TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "org.videolan.vlc");
        // position indexes both options and titles, so the two must be parallel, with titles[i]
        // naming the option at index i.
        intent.putExtra("title", String.valueOf(charSequenceArr[position]));
        // The bundle returned by putMediaExtra becomes the header bundle that putStringBundle
        // fills. It is then attached under both header keys.
        Bundle bundle = app.util.text.TextBuilders.putMediaExtra(callback.callbackOwner.outer.media, intent, "poster");

        app.util.text.TextBuilders.putStringBundle(callback.callbackOwner.outer.settings2, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            callback.callbackOwner.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // The store app is opened by market URI for the same player package id.
            Intent intent5 = new Intent("android.intent.action.VIEW");
            intent5.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            callback.callbackOwner.outer.context.startActivity(intent5);
        }
    }
}
