/*
 * Sends a stream picked from a quality list to a fixed external player package, using the same
 * intent layout as the other player listeners but a different target. The b value of the entry at
 * index in streams becomes the link and titles[index] becomes the title, so the two collections
 * must share positions. Poster and User-Agent come from the handler reached through owner.holder,
 * and the headers go in one Bundle attached under two keys. If the package is missing, its store
 * page opens from the same context and the dialog stays showing.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class VlcClickListener2 implements View.OnClickListener {
    
    public final QualitySelectionCallback2 owner;
    
    public final ArrayList streams;
    
    public final int index;
    
    public final CharSequence[] titles;
    
    public final Dialog dialog;
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) this.streams.get(this.index)).b, intent, "video/*", "org.videolan.vlc");
        // Only the label at index is sent as "title".
        intent.putExtra("title", String.valueOf(this.titles[this.index]));
        Bundle bundle = TextBuilders.putMediaExtra(this.owner.holder.handler.media, intent, "poster");
        TextBuilders.putStringBundle(this.owner.holder.handler.settingsProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.owner.holder.handler.context.startActivity(intent);
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            this.owner.holder.handler.context.startActivity(marketIntent);
        }
    }
    
    public VlcClickListener2(QualitySelectionCallback2 owner, ArrayList streams, int index, CharSequence[] titles, Dialog dialog) {
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
        this.dialog = dialog;
    }
}
