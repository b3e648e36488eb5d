package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.History;

import extractor.model.QualityOption;

import java.util.ArrayList;

public final class MxPlayerClickListener
        implements View.OnClickListener {
    public final SourceListHolder owner;
    public final ArrayList<QualityOption> items;
    public final int position;
    public final History history;
    public final Dialog dialog;

    public MxPlayerClickListener(final SourceListHolder owner,
                                 final ArrayList<QualityOption> items,
                                 final int position,
                                 final History history,
                                 final Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // position must be a valid index into items, otherwise get throws before any intent is
        // sent.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(this.items.get(this.position).url, intent, "video/*",
                        "com.mxtech.videoplayer.ad", this.history, "title"));
        TextBuilders.putStringBundle(this.owner.parent.activity.appSettings, bundle, "User-Agent");
        // The same bundle goes under both the platform HTTP headers extra and a plain headers key,
        // so a player reading either key gets it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.owner.parent.activity.startActivity(intent);
            // The sheet is hidden only after a successful start; on failure it stays open while
            // the store listing opens.
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.owner.parent.activity.startActivity(marketIntent);
        }
    }
}
