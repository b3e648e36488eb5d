/*
 * Sends a stream picked from a quality list to a fixed external package. Like the other player
 * listeners, it takes the link from streams at index and the title from titles at index. Its
 * header Bundle differs: it first gets a Referer entry from the settings provider, then the
 * User-Agent through putStringBundleAlt. The Bundle is attached as the platform headers extra and
 * as "headers". No dialog is held, so nothing is hidden after launch, and a missing package opens
 * its store page instead.
 */
package app.anime.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class WebCastClickListener implements View.OnClickListener {
    
    public final QualitySelectionCallback2 owner;
    
    public final ArrayList streams;
    
    public final int index;
    
    public final CharSequence[] titles;
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) this.streams.get(this.index)).b, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", String.valueOf(this.titles[this.index]));
        Bundle bundle = TextBuilders.putMediaExtra(this.owner.holder.handler.media, intent, "poster");
        // Referer is written before User-Agent, through a different helper than the other
        // listeners use.
        TextBuilders.putStringBundle(this.owner.holder.handler.settingsProvider, bundle, "Referer");
        TextBuilders.putStringBundleAlt(this.owner.holder.handler.settingsProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.owner.holder.handler.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            this.owner.holder.handler.context.startActivity(marketIntent);
        }
    }
    
    public WebCastClickListener(QualitySelectionCallback2 owner, ArrayList streams, int index, CharSequence[] titles) {
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
    }
}
