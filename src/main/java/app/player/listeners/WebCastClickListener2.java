/*
 * Web-cast row handler for a series source list. It sends the URL of the item at index, with the
 * title and poster from the history, to an external cast app through a VIEW intent. The intent's
 * header bundle carries a Referer and a User-Agent taken from app settings. It gets no dialog, so
 * the sheet stays open after a tap. If the app is missing it falls back to the store app, and if
 * that is missing too, to the store's web page.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.History;

import extractor.model.QualityOption;

import java.util.ArrayList;

public final class WebCastClickListener2
        implements View.OnClickListener {
    public final SourceListHolder owner;
    public final ArrayList<QualityOption> items;
    public final int index;
    public final History history;

    public WebCastClickListener2(final SourceListHolder owner,
                                 final ArrayList<QualityOption> items,
                                 final int index,
                                 final History history) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(this.items.get(this.index).url, intent, "video/*",
                        "com.instantbits.cast.webvideo", this.history, "title"));
        // Referer and User-Agent are written into the same bundle by two different TextBuilders
        // helpers before the bundle is attached.
        TextBuilders.putStringBundle(this.owner.parent.activity.appSettings, bundle, "Referer");
        TextBuilders.putStringBundleAlt(this.owner.parent.activity.appSettings, bundle, "User-Agent");
        // The bundle goes under both the platform HTTP headers key and a plain headers key, and
        // secure_uri is set to true.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.owner.parent.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Web Video Cast is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            // The inner try handles devices with nothing to open a market: URI, in which case the
            // same listing opens as an https page. An exception from that last start is not caught
            // and propagates.
            try {
                this.owner.parent.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
                this.owner.parent.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }
    }
}
