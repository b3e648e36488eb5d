package app.anime.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;

public final class WebVideoPlayListener implements View.OnClickListener {
    public final DetailActionHandler.EpisodeViewHolder.AnimeDetailsFragment owner;
    public final ArrayList items;
    public final int position;
    public final CharSequence[] titles;

    public WebVideoPlayListener(final DetailActionHandler.EpisodeViewHolder.AnimeDetailsFragment owner, final ArrayList items, final int position, final CharSequence[] titles) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.titles = titles;
    }

    @Override
    public final void onClick(View v) {
        DetailActionHandler.EpisodeViewHolder.AnimeDetailsFragment owner = this.owner;
        ArrayList items = this.items;
        int position = this.position;
        CharSequence[] titles = this.titles;
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) items.get(position)).b, intent, "video/*", "com.instantbits.cast.webvideo");
        // Only the entry at position goes out as the "title" extra.
        intent.putExtra("title", String.valueOf(titles[position]));
        Bundle bundle = TextBuilders.putMediaCodeBundle(owner.holder.parent.media, intent, "poster");
        TextBuilders.putStringBundle(owner.holder.parent.settingsProvider, bundle, "Referer");
        TextBuilders.putStringBundleAlt(owner.holder.parent.settingsProvider, bundle, "User-Agent");
        // The bundle is attached under both the Android HTTP headers key and "headers".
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
            // The intent is started from the parent's context reached through owner.holder.parent,
            // so that whole chain must be non-null.
            owner.holder.parent.context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Intent cast = new Intent("android.intent.action.VIEW");
            cast.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            owner.holder.parent.context.startActivity(cast);
        }
    }
}
