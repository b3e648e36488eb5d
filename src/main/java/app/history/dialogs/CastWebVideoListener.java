/*
 * Handles a click that sends the chosen quality's URL to an external cast player through an
 * explicit intent, with a title, a poster extra and an HTTP header bundle. If no activity can take
 * that intent, it opens the player's store page instead.
 */
package app.history.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class CastWebVideoListener implements View.OnClickListener {
    public final SimpleQualityPickerCallback presenter;
    public final ArrayList options;
    /**
     * Indexes both options and titles, so the two must be parallel and long enough; an
     * out-of-range value throws before anything is launched.
     */
    public final int position;
    public final CharSequence[] titles;

    public CastWebVideoListener(SimpleQualityPickerCallback presenter, ArrayList options, int position, CharSequence[] titles) {
        this.presenter = presenter;
        this.options = options;
        this.position = position;
        this.titles = titles;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) options.get(position)).url, intent, "video/*", "com.instantbits.cast.webvideo");
        // Only the title entry at position is sent under "title".
        intent.putExtra("title", String.valueOf(titles[position]));
        Bundle bundle = TextBuilders.putMediaCodeBundle(presenter.owner.holder.adapter.currentMedia, intent, "poster");
        TextBuilders.putStringBundle(presenter.owner.holder.adapter.configProvider, bundle, "Referer");
        TextBuilders.putStringBundleAlt(presenter.owner.holder.adapter.configProvider, bundle, "User-Agent");
        // The same Bundle, holding Referer and User-Agent, is attached under two keys so that a
        // player reading either name gets the headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // Unlike the VLC and MX Player listeners, no dialog is hidden here after a successful
            // start.
            presenter.owner.holder.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            presenter.owner.holder.adapter.context.startActivity(marketIntent);
        }
    }
}
