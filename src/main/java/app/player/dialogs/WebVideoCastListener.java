/*
 * Hands the chosen quality stream to an external app, named by its package, through a VIEW intent.
 * The stream url at index and the matching title are set as in the other quality launchers. Here
 * the header bundle gets both a Referer and a User-Agent value from settings, written by two
 * different TextBuilders helpers. No dialog is held, so nothing is hidden after launch, and a
 * missing app opens its store page.
 */
package app.player.dialogs;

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

public final class WebVideoCastListener implements View.OnClickListener {

    public final QualityHost entry;
    /**
     * Raw list; the element at index is cast to QualityOption, and index must also fit titles.
     */
    public final ArrayList streams;
    public final int index;
    public final CharSequence[] titles;
    public final Media media;

    public WebVideoCastListener(QualityHost entry, ArrayList streams, int index, CharSequence[] titles, Media media) {
        this.entry = entry;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
        this.media = media;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) streams.get(index)).url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle bundle = TextBuilders.putMediaExtra(media, intent, "poster");
        // Both values come from the same presenter settings object and land in the one bundle
        // attached below under two header keys.
        TextBuilders.putStringBundle(entry.actions.presenter.settings, bundle, "Referer");
        TextBuilders.putStringBundleAlt(entry.actions.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            entry.actions.presenter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            // Outside the try, so if no app handles the store link, its ActivityNotFoundException
            // leaves onClick.
            entry.actions.presenter.context.startActivity(storeIntent);
        }
    }
}
