/*
 * Handles a pick in the list of a media item's video sources, where which indexes
 * media.getVideos(). The chosen stream's flags pick the route: embedded pages open EmbedActivity,
 * youtube-flagged links go to extraction, supported hosts load qualities, and plain links go to a
 * cast session, an external player chooser or the built-in player.
 */
package app.movie.details;

import android.content.DialogInterface;
import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.player.activities.EmbedActivity;

import java.util.Objects;

import app.data.stream.EpisodeStream;
import com.google.android.gms.cast.framework.CastSession;

public final class MediaSourceClickListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity activity;

    public final Media media;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MovieDetailsActivity activity = this.activity;
        Media it = this.media;
        Objects.requireNonNull(activity);
        // Flags are tested in this order, so a stream flagged both embed and youtube takes the
        // embed path. A which outside the list throws IndexOutOfBoundsException.
        if (((EpisodeStream) it.getVideos().get(which)).getEmbed() == 1) {
            String url = ((EpisodeStream) it.getVideos().get(which)).getLink();
            Intent intent = new Intent(activity, EmbedActivity.class);
            // The page URL travels to EmbedActivity in the "link" extra.
            intent.putExtra("link", url);
            activity.startActivity(intent);
        } else if (((EpisodeStream) it.getVideos().get(which)).getYoutubeLink() == 1) {
            activity.extractAndPlay(it, which);
        } else {
            if (((EpisodeStream) it.getVideos().get(which)).getSupportedHosts() == 1) {
                // Only this branch goes through loadVideoQualities, and the stream's link is not
                // read here.
                activity.loadVideoQualities(it, which);
            } else {
                // Plain links go to a connected cast session first. Otherwise external players 1 opens
                // the stream chooser, and any other value opens the built-in player.
                CastSession castSession = activity.castSession;
                if (castSession != null && castSession.isConnected()) {
                    activity.showCastQueuePopup(it, which, ((EpisodeStream) it.getVideos().get(which)).getLink());
                } else if (activity.appConfig.getSettings().getExternalPlayers() == 1) {
                    activity.showStreamChooserDialog(it, which, ((EpisodeStream) it.getVideos().get(which)).getLink());
                } else {
                    // The activity's current sourceName is passed along with the raw link.
                    activity.startPlayerWithSource(it, which, activity.sourceName, ((EpisodeStream) it.getVideos().get(which)).getLink());
                }
            }
        }
    }

    public MediaSourceClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
