/*
 * Sends the selected quality option's URL to VLC through an explicit intent with a title, a poster
 * from the adapter's current media and a User-Agent header bundle. It hides the player dialog
 * after launch, or opens the store page when VLC is absent.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class VlcLaunchListener implements View.OnClickListener {
    public final SimpleQualityPickerCallback presenter;
    public final ArrayList options;
    /**
     * Shared index into options and titles, taken from the item chosen in the quality list; both
     * must hold an entry at this index.
     */
    public final int position;
    public final CharSequence[] titles;
    public final Dialog dialog;

    public VlcLaunchListener(SimpleQualityPickerCallback presenter, ArrayList options, int position, CharSequence[] titles, Dialog dialog) {
        this.presenter = presenter;
        this.options = options;
        this.position = position;
        this.titles = titles;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) options.get(position)).url, intent, "video/*", "org.videolan.vlc");
        // Only the title entry at position is passed.
        intent.putExtra("title", String.valueOf(titles[position]));
        // The poster comes from the adapter's currentMedia rather than from the option, so it
        // reflects whatever media the adapter holds at click time.
        Bundle bundle = TextBuilders.putMediaCodeBundle(presenter.owner.holder.adapter.currentMedia, intent, "poster");
        TextBuilders.putStringBundle(presenter.owner.holder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            presenter.owner.holder.adapter.context.startActivity(intent);
            // Reached only after a successful start; on the fallback path the dialog remains
            // visible.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            presenter.owner.holder.adapter.context.startActivity(marketIntent);
        }
    }
}
