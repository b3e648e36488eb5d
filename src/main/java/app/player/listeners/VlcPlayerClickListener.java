/*
 * Click handler that opens a chosen quality option's URL in VLC through a package-targeted VIEW
 * intent, then hides the source dialog. The intent carries a title, a poster and a header bundle
 * holding the User-Agent. If VLC is not installed, the resulting ActivityNotFoundException opens
 * its store page instead. The steps match the MX Player listener in this package; only the target
 * package differs.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.model.QualityOption;
import app.player.listeners.SeasonsAdapter.SeasonViewHolder.DetailsSourceSelector;
import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final DetailsSourceSelector owner;
    public final ArrayList items;
    public final int position;
    public final CharSequence[] titles;
    public final Dialog dialog;

    public VlcPlayerClickListener(DetailsSourceSelector owner, ArrayList items, int position, CharSequence[] titles, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.titles = titles;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsSourceSelector selector = this.owner;
        ArrayList items = this.items;
        int position = this.position;
        CharSequence[] titles = this.titles;
        Dialog dial = this.dialog;

        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((QualityOption) items.get(position)).url, intent, "video/*", "org.videolan.vlc");
        // Only the entry at position goes in as the title extra.
        intent.putExtra("title", String.valueOf(titles[position]));
        // The bundle this helper returns is the one that receives the User-Agent and is attached
        // under both header keys.
        Bundle bundle = TextBuilders.putMediaCodeBundle(selector.viewHolder.outer.media, intent, "poster");
        TextBuilders.putStringBundle(selector.viewHolder.outer.settings2, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            selector.viewHolder.outer.context.startActivity(intent);
            // The dialog is hidden only after startActivity returns without throwing.
            dial.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            // The market URI names the same package as the intent above, so the store page matches
            // the missing player.
            Uri intentData = Uri.parse("market://details?id=org.videolan.vlc");
            marketIntent.setData(intentData);
            selector.viewHolder.outer.context.startActivity(marketIntent);
        }

    }
}
