/*
 * Hands an episode link to an external download app chosen by package name, with the media title
 * and the configured User-Agent packed into a header bundle. If that app is missing, it opens the
 * app's store listing, first through the market scheme and then through the store web page.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;

import app.anime.actions.SeasonsAdapter.EpisodeViewHolder;
import app.util.text.TextBuilders;

public final class IdmDownloadClickListener implements View.OnClickListener {

    public final EpisodeViewHolder holder;

    public final String url;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EpisodeViewHolder holder = this.holder;
        String str = url;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(str, intent, "video/*", "idm.internet.download.manager");
        Bundle putMediaIdBundle = TextBuilders.putMediaIdBundle(holder.adapter.media, intent, "title");
        TextBuilders.putStringBundle(holder.adapter.settingsProvider, putMediaIdBundle, "User-Agent");
        // One bundle holds both the title and the User-Agent and is sent as Browser.EXTRA_HEADERS.
        intent.putExtra(Browser.EXTRA_HEADERS, putMediaIdBundle);
        try {
            holder.adapter.context.startActivity(intent);
            // The dialog is dismissed only after a successful start; in both fallbacks it stays
            // open.
            dialog.dismiss();
        } catch (ActivityNotFoundException unused) {
            try {
                holder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=idm.internet.download.manager")));
            } catch (ActivityNotFoundException unused2) {
                holder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            }
        }
    }

    public IdmDownloadClickListener(EpisodeViewHolder holder, String str, Dialog dialog) {
        this.holder = holder;
        url = str;
        this.dialog = dialog;
    }
}
