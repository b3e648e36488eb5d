/*
 * Sends a stream chosen from a quality list to a fixed external player package. The b value of the
 * entry at index in streams supplies the link, and the label at the same index in titles supplies
 * the title, so both collections must line up by position. Poster and User-Agent come from the
 * handler reached through owner.holder. The header Bundle is attached under the platform key and
 * under "headers". If no app resolves the intent, the package's store page opens and the dialog
 * stays showing.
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

public final class MxPlayerTitleClickListener implements View.OnClickListener {
    
    public final QualitySelectionCallback2 owner;
    
    public final ArrayList streams;
    
    public final int index;
    
    public final CharSequence[] titles;
    
    public final Dialog dialog;
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Link, MIME type and target package are handed to the TextBuilders helper in one call.
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) this.streams.get(this.index)).b, intent, "video/*", "com.mxtech.videoplayer.ad");
        // Only the label at index goes under "title".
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
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.owner.holder.handler.context.startActivity(marketIntent);
        }
    }
    
    public MxPlayerTitleClickListener(QualitySelectionCallback2 owner, ArrayList streams, int index, CharSequence[] titles, Dialog dialog) {
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.titles = titles;
        this.dialog = dialog;
    }
}
