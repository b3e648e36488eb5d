package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeMxLaunchListener implements View.OnClickListener {
    final public EpisodeQualityCallback owner;
    final public ArrayList items;
    final public int index;
    final public CharSequence[] titles;
    final public LatestEpisodes episode;
    final public Dialog dialog;

    public EpisodeMxLaunchListener(EpisodeQualityCallback owner, ArrayList items, int index, CharSequence[] titles, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.titles = titles;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent("android.intent.action.VIEW");
        app.util.text.TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) items.get(index)).b, intent, "video/*", "com.mxtech.videoplayer.ad");
        // The title extra carries only the entry at index.
        intent.putExtra("title", String.valueOf(titles[index]));
        Bundle bundle = app.util.text.TextBuilders.putEpisodeBundle(episode, intent, "poster");
        app.util.text.TextBuilders.putStringBundle(owner.activity.settings, bundle, "User-Agent");
        // The same bundle, which holds the User-Agent from settings, goes in under both the
        // platform header key and a plain headers key, so a player reading either one gets the
        // headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.activity.startActivity(intent);
        }
    }
}
