/*
 * Click handler that passes the selected quality option's URL to MX Player through a
 * package-targeted VIEW intent. The intent also carries a title, a poster and an HTTP header
 * bundle with a User-Agent. The URL and title both come from the same index into the items list
 * and the titles array, so the two must stay aligned and hold that index. If the player is not
 * installed, its store page opens instead.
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

public final class MxPlayerClickListener2 implements View.OnClickListener {
    public final DetailsSourceSelector owner;
    public final ArrayList items;
    public final int position;
    public final CharSequence[] titles;
    public final Dialog dialog;

    public MxPlayerClickListener2(DetailsSourceSelector owner, ArrayList items, int position, CharSequence[] titles, Dialog dialog) {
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
        int itemPosition = this.position;
        CharSequence[] titles = this.titles;
        Dialog dial = this.dialog;

        Intent intent = new Intent("android.intent.action.VIEW");
        // Items are raw ArrayList entries cast to QualityOption; any other element type throws
        // ClassCastException.
        TextBuilders.setIntentDataAndPackage(((QualityOption) items.get(itemPosition)).url, intent, "video/*", "com.mxtech.videoplayer.ad");
        intent.putExtra("title", String.valueOf(titles[itemPosition]));
        // The bundle this helper returns is the one that receives the User-Agent and is attached
        // as headers below.
        Bundle bundle = TextBuilders.putMediaCodeBundle(selector.viewHolder.outer.media, intent, "poster");
        TextBuilders.putStringBundle(selector.viewHolder.outer.settings2, bundle, "User-Agent");
        // The same header bundle goes in under two keys, the platform HTTP-headers extra and a
        // plain "headers" key, so a reader of either key finds it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            selector.viewHolder.outer.context.startActivity(intent);
            // The dialog is hidden only after startActivity returns; when the launch throws, it
            // stays open.
            dial.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            Uri intentData = Uri.parse("market://details?id=com.mxtech.videoplayer.ad");
            marketIntent.setData(intentData);
            selector.viewHolder.outer.context.startActivity(marketIntent);
        }

    }
}
