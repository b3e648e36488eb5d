/*
 * Launches the chosen quality option in an external player. streams and titles are read at the
 * same index: the stream's url becomes the intent data with the player package, and the title
 * becomes the title extra. The media supplies a poster extra and the returned header bundle, which
 * gets a User-Agent from the presenter settings before being attached. A failed launch falls back
 * to the player's store page.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions.QualityHost;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class MxPlayerListListener implements View.OnClickListener {

    public final QualityHost entry;
    /**
     * Raw list; the element read at index is cast to QualityOption, so any other element type
     * throws ClassCastException on click.
     */
    public final ArrayList streams;
    /**
     * Must be a valid index into both streams and titles; a null title entry becomes the text
     * "null" through String.valueOf.
     */
    public final int index;
    public final CharSequence[] titles;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerListListener(QualityHost entry, ArrayList streams, int index, CharSequence[] titles, Media media, Dialog dialog) {
        this.entry = entry;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
        this.media = media;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) streams.get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
        // Only the title entry at index is passed.
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle bundle = TextBuilders.putMediaExtra(media, intent, "poster");
        TextBuilders.putStringBundle(entry.actions.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // Both keys carry the same bundle, so a receiver reading either one gets the same headers.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            entry.actions.presenter.context.startActivity(intent);
            // Skipped when startActivity throws, so the dialog stays visible behind the store
            // page.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            entry.actions.presenter.context.startActivity(storeIntent);
        }
    }
}
