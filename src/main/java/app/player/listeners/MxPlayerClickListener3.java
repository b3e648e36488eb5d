package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import episodes.Episode;
import episodes.StreamSource;

import java.util.Objects;

public final class MxPlayerClickListener3 implements View.OnClickListener {

    public final SeasonsAdapter.SeasonViewHolder holder;

    public final Episode episode;

    public final int position;

    public final Dialog dialog;

    public MxPlayerClickListener3(SeasonsAdapter.SeasonViewHolder seasonViewHolder, Episode episode, int position, Dialog dialog) {
        this.holder = seasonViewHolder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SeasonsAdapter.SeasonViewHolder seasonViewHolder = this.holder;
        Episode episode = this.episode;
        int position = this.position;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(seasonViewHolder);
        Intent intent = new Intent("android.intent.action.VIEW");
        // position indexes episode.getVideos(), and the bundle returned here is the one that gets
        // the headers below.
        Bundle bundle = TextBuilders.putAnalyticsBundle(intent, "title",
                TextBuilders.putGetAnalyticsUri((StreamSource) episode.getVideos().get(position), intent, "video/*", "com.mxtech.videoplayer.ad", episode), episode,
                "poster");
        // A User-Agent entry is added from the controller's remote config.
        TextBuilders.putStringBundle(seasonViewHolder.controller.remoteConfig, bundle, "User-Agent");
        // The same bundle goes under both header keys, so the headers are found under either key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            seasonViewHolder.controller.context.startActivity(intent);
            // hide runs only after startActivity succeeds, so on failure the sheet stays open
            // behind the store page.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            seasonViewHolder.controller.context.startActivity(intent2);
        }
    }
}
