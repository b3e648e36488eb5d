/*
 * Plays one chosen quality option in an external player package. The URL at position in videoList
 * and the label at the same position in titles go into a VIEW intent, along with a poster from the
 * adapter's current media and a header Bundle carrying a User-Agent. The dialog hides after the
 * activity starts; without a handling activity, the market details page for the package opens.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import extractor.model.QualityOption;

import java.util.ArrayList;
import java.util.Objects;

public final class MxPlayerLaunchListener3 implements View.OnClickListener {
    public final SimpleQualityPickerCallback host;
    public final ArrayList videoList;
    public final int position;
    public final CharSequence[] titles;

    @Override
    public final void onClick(View view) {
        SimpleQualityPickerCallback host = this.host;
        ArrayList videoList = this.videoList;
        int position = this.position;
        CharSequence[] titles = this.titles;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) videoList.get(position)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
        // videoList and titles are read at the same position, so they must be parallel; a null
        // label becomes the text "null" through String.valueOf.
        intent.putExtra("title", String.valueOf(titles[position]));
        Bundle bundle = TextBuilders.putMediaCodeBundle(host.owner.viewHolder.adapter.currentMedia, intent, "poster");
        TextBuilders.putStringBundle(host.owner.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        // Only ActivityNotFoundException is caught, and on that path the dialog stays visible.
        try {
            host.owner.viewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            host.owner.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }

    public final Dialog dialog;
    public MxPlayerLaunchListener3(SimpleQualityPickerCallback host, ArrayList videoList, int position, CharSequence[] titles, Dialog dialog) {
        this.host = host;
        this.videoList = videoList;
        this.position = position;
        this.titles = titles;
        this.dialog = dialog;
    }
}
