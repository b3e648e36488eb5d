package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

import java.util.Objects;

public final class VlcEpisodeClickListener implements View.OnClickListener {

    public final EpisodeDetailsActivity activity;

    public final LatestEpisodes latestEpisodes;

    public final String title;

    public final Dialog dialog;

    public VlcEpisodeClickListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, String title, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.latestEpisodes = latestEpisodes;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes latestEpisodes = this.latestEpisodes;
        String title = this.title;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(episodeDetailsActivity);
        Intent intent = new Intent("android.intent.action.VIEW");
        // The URI comes from the episode link, while the title comes from the caller rather than
        // from latestEpisodes.
        intent.setDataAndType(Uri.parse(latestEpisodes.getLink()), "video/*");
        // Pinning the package means a device without VLC throws ActivityNotFoundException instead
        // of showing a chooser.
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", title);
        intent.putExtra("poster", latestEpisodes.getPosterPath());
        Bundle bundle = new Bundle();
        // The bundle starts empty and gets a User-Agent entry from the activity settings. The same
        // bundle is then sent under both header keys.
        TextBuilders.putStringBundle(episodeDetailsActivity.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            episodeDetailsActivity.startActivity(intent);
            // The dialog hides only after a successful start; after a failure it stays up while
            // the store page opens.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            episodeDetailsActivity.startActivity(intent2);
        }
    }
}
