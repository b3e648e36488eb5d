/*
 * Opens the stream at url in an external player by VIEW intent, with the package set so only that
 * app can resolve it. Title and poster extras are taken from the first episode of the media's
 * first season, chained through two TextBuilders helpers whose final result is the header bundle.
 * A User-Agent from settings is written into that bundle before it is attached under two header
 * keys, and a missing player opens its store page.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import app.season.EpisodeGroup;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MxPlayerLauncher implements View.OnClickListener {

    public final StreamResolveTask screen;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerLauncher(StreamResolveTask screen, String url, Media media, Dialog dialog) {
        this.screen = screen;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        // Needs at least one season holding at least one episode; the intent data still comes from
        // url, not from the episode.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) ((EpisodeGroup) TextBuilders.putMediaItem((Episode) ((EpisodeGroup) media.getSeasons()
                .get(0)).getEpisodes().get(0), intent, "title", media, 0)).getEpisodes().get(0), intent, "poster");
        TextBuilders.putStringBundle(screen.actions.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            screen.actions.presenter.context.startActivity(intent);
            // Reached only on a successful launch, so the dialog stays open while the store page
            // is shown.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            screen.actions.presenter.context.startActivity(storeIntent);
        }
    }
}
