/*
 * Handles a tap on the cast-app option of a quality picker. It builds a VIEW intent for the
 * selected source link, addressed to one fixed external player package, and adds a title, a poster
 * and a header bundle before starting it through the presenter's context. When no activity can
 * handle that intent, the user is sent to that player's store page instead.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import lib.extractor.model.VideoLink;

public final class CastAppClickListener implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions.QualityHost host;
    /**
     * Raw list whose elements are cast to VideoLink. The index field selects both the source here
     * and its label in titles, so both must share one order and contain that index.
     */
    public final ArrayList sources;
    public final int index;
    public final CharSequence[] titles;
    public final Media media;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((VideoLink) sources.get(index)).url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle itemBundle = TextBuilders.putMediaCodeBundle(media, intent, "poster");
        // The same bundle collects the Referer and User-Agent values from the settings. It is
        // attached under two extra keys below, so a player reading either key gets the headers.
        TextBuilders.putStringBundle(host.actions.getPresenter().getSettings(), itemBundle, "Referer");
        TextBuilders.putStringBundleAlt(host.actions.getPresenter().getSettings(), itemBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", itemBundle);
        intent.putExtra("headers", itemBundle);
        intent.putExtra("secure_uri", true);
        try {
            host.actions.getPresenter().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Player app not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            host.actions.getPresenter().getContext().startActivity(storeIntent);
        }
    }

    public CastAppClickListener(MediaActionsPresenter.MediaActions.QualityHost host, ArrayList sources, int index, CharSequence[] titles, Media media) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.titles = titles;
        this.media = media;
    }
}
