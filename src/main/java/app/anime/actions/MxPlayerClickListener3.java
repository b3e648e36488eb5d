/*
 * Click handler in the player sheet that sends the chosen stream to a fixed external player
 * package through a VIEW intent. It takes the entry at index from the stream list, and
 * TextBuilders helpers fill in the intent's link, type, package, history title and poster. Headers
 * are gathered in one Bundle that is attached under two keys. If no activity resolves the intent,
 * the package's store page opens and the dialog stays showing.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

public final class MxPlayerClickListener3 implements View.OnClickListener {
    
    public final QualityCallback callback;
    
    public final ArrayList streams;
    
    public final int index;
    
    public final History history;
    
    public final Dialog dialog;
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(((c.m.a.d.a) this.streams.get(this.index)).b, intent, "video/*", "com.mxtech.videoplayer.ad", this.history, "title"));
        // The User-Agent goes into the same Bundle before it is attached, so the header set is
        // complete when the intent is sent.
        TextBuilders.putStringBundle(this.callback.owner.activity.appConfig, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.callback.owner.activity.startActivity(intent);
            // Reached only when startActivity returns without throwing.
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.callback.owner.activity.startActivity(marketIntent);
        }
    }
    
    public MxPlayerClickListener3(QualityCallback callback, ArrayList streams, int index, History history, Dialog dialog) {
        this.callback = callback;
        this.streams = streams;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }
}
