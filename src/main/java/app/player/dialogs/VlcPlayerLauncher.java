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

public final class VlcPlayerLauncher implements View.OnClickListener {

    public final QualityHost entry;
    /**
     * Raw list; the element at index is cast to QualityOption on each click.
     */
    public final ArrayList streams;
    /**
     * Must be valid for both streams and titles, which are read as parallel lists.
     */
    public final int index;
    public final CharSequence[] titles;
    public final Media media;
    public final Dialog dialog;

    public VlcPlayerLauncher(QualityHost entry, ArrayList streams, int index, CharSequence[] titles, Media media, Dialog dialog) {
        this.entry = entry;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
        this.media = media;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) streams.get(index)).url, intent, "video/*", "org.videolan.vlc");
        // Only the title entry at index is sent as the title extra.
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle bundle = TextBuilders.putMediaExtra(media, intent, "poster");
        TextBuilders.putStringBundle(entry.actions.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            entry.actions.presenter.context.startActivity(intent);
            // Runs only on a successful launch, so the dialog stays open when the store fallback
            // is used.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            entry.actions.presenter.context.startActivity(storeIntent);
        }
    }
}
