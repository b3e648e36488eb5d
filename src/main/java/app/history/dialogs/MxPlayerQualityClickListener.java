/*
 * Sends the quality entry at index to an external video player through a VIEW intent. The entry's
 * field b is the data, titles[index] is the title, and the poster and header extras come from the
 * adapter. sources and titles are parallel, so index must be valid in both. If the player is
 * missing, the store page for its package opens instead.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.util.text.TextBuilders;

public final class MxPlayerQualityClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 owner;
    public final ArrayList sources;
    public final int index;
    public final CharSequence[] titles;
    public final Dialog dialog;

    public MxPlayerQualityClickListener(QualityPickerCallback2 owner, ArrayList sources, int index, CharSequence[] titles, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.titles = titles;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // sources is a raw list, so each entry is cast before its b field is read.
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) sources.get(index)).b, intent, "video/*", "com.mxtech.videoplayer.ad");
        intent.putExtra("title", String.valueOf(titles[index]));
        // The poster comes from the adapter's currentMedia, not from this entry.
        Bundle bundle = TextBuilders.putMediaCodeBundle(owner.owner.viewHolder.adapter.currentMedia, intent, "poster");
        TextBuilders.putStringBundle(owner.owner.viewHolder.adapter.configProvider, bundle, "User-Agent");
        // The header bundle, which now holds the User-Agent, is attached under two keys.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.owner.viewHolder.adapter.context.startActivity(intent);
            // The dialog hides only when the launch succeeds.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.owner.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }
}
