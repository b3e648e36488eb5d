package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.History;

import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class StreamPlayerClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final Dialog dialog;

    public StreamPlayerClickListener(final QualitySelectionCallback owner, final ArrayList items, final int position, final History history, final Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        QualitySelectionCallback owner = this.owner;
        ArrayList items = this.items;
        int position = this.position;
        History history = this.history;
        Dialog dialog = this.dialog;

        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(((c.m.a.d.a) items.get(position)).b, intent, "video/*", "org.videolan.vlc", history, "title"));
        TextBuilders.putStringBundle(owner.host.parent.appConfig, bundle, "User-Agent");
        // The same bundle goes under two keys, the Android HTTP headers extra and plain "headers",
        // so a player reading either key gets it.
        intent.putExtra(
                "android.media.intent.extra.HTTP_HEADERS",
                bundle
        );
        intent.putExtra(
                "headers",
                bundle
        );
        intent.putExtra("secure_uri", true);

        try {
            owner.host.parent.startActivity(intent);
            // hide() runs only when startActivity returned without throwing.
            dialog.hide();
        } catch (ActivityNotFoundException ex) {
            Intent vlc = new Intent("android.intent.action.VIEW");
            vlc.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            owner.host.parent.startActivity(vlc);
        }
    }
}
