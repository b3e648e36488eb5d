/*
 * Sends the quality option picked from a list to an external player, reaching the presenter
 * through a QualityLoadCallback. The option at index in streams supplies the url, set as intent
 * data with the player package, and the matching entry of titles becomes the title extra. The
 * media supplies a poster extra and the returned header bundle. A User-Agent from settings goes
 * into that bundle, the bundle is attached, and the launch is tried, with the store page as
 * fallback.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class MxPlayerUnitListener implements View.OnClickListener {

    public final QualityLoadCallback unit;
    /**
     * Raw list; the element at index is cast to QualityOption on each click.
     */
    public final ArrayList streams;
    /**
     * Shared index into streams and titles, so both must hold at least index + 1 entries.
     */
    public final int index;
    public final CharSequence[] titles;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerUnitListener(QualityLoadCallback unit, ArrayList streams, int index, CharSequence[] titles, Media media, Dialog dialog) {
        this.unit = unit;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
        this.media = media;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) streams.get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
        // Only the title at index goes in as the extra.
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle bundle = TextBuilders.putMediaExtra(media, intent, "poster");
        TextBuilders.putStringBundle(unit.actions.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            unit.actions.presenter.context.startActivity(intent);
            // Reached only when startActivity did not throw, so the dialog stays up if the store
            // page is opened.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            unit.actions.presenter.context.startActivity(storeIntent);
        }
    }
}
