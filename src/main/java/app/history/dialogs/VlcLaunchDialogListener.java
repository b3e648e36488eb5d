/*
 * Launches one chosen quality option in an external player package. The option at index supplies
 * the URL, titles at the same index the title, the holder's current media the poster, and the
 * config provider the User-Agent header. The dialog hides once the activity starts; without a
 * handling activity, the market details page for that package opens.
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

public final class VlcLaunchDialogListener implements View.OnClickListener {
    public final QualitySelectionCallback2 host;
    public final ArrayList options;
    public final int index;
    public final CharSequence[] titles;

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback2 host = this.host;
        ArrayList options = this.options;
        int index = this.index;
        CharSequence[] titles = this.titles;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        // options and titles are indexed together, so they must be parallel and index must be
        // valid for both.
        TextBuilders.setIntentDataAndPackage(((QualityOption) options.get(index)).url, intent, "video/*", "org.videolan.vlc");
        // Puts only the title entry at index under "title".
        intent.putExtra("title", String.valueOf(titles[index]));
        // The poster comes from the adapter's current media, not from the chosen option.
        Bundle bundle = TextBuilders.putMediaCodeBundle(host.holder.viewHolder.adapter.currentMedia, intent, "poster");
        TextBuilders.putStringBundle(host.holder.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.holder.viewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            host.holder.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }

    public final Dialog dialog;
    public VlcLaunchDialogListener(QualitySelectionCallback2 host, ArrayList options, int index, CharSequence[] titles, Dialog dialog) {
        this.host = host;
        this.options = options;
        this.index = index;
        this.titles = titles;
        this.dialog = dialog;
    }
}
