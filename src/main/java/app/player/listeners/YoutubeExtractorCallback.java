/*
 * Handles the results passed to d by looking up the entry for the activity's itag. If that entry
 * has a b value, the player starts with it along with the parent's history and media. Otherwise
 * YoutubePlayer opens with the link of the first video of the first episode in details.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.velrenor.ui.player.activities.YoutubePlayer;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;

public class YoutubeExtractorCallback extends f.b.a.c_2 {

    public final SerieDetailsActivity.Parent parent;

    public final AnimeDetailsResponse details;

    public YoutubeExtractorCallback(SerieDetailsActivity.Parent parent, Context context, AnimeDetailsResponse animeDetailsResponse) {
        super(context);
        this.parent = parent;
        this.details = animeDetailsResponse;
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b meta) {
        // A null array takes the same YoutubePlayer path as a missing entry below.
        if (sparseArray != null) {
            // The lookup uses the itag currently stored on the activity. No entry for it, or an
            // entry whose b is null, means the fallback.
            f.b.a.d_2 file = sparseArray.get(this.parent.activity.itag);
            if (file == null || file.b == null) {
                // Fall back to the YouTube player when the preferred stream is unavailable
                Intent intent = new Intent(this.parent.activity, YoutubePlayer.class);
                // The fallback needs details to have at least one episode with at least one video.
                intent.putExtra("link", ((StreamSource) ((Episode) this.details.getEpisodes().get(0)).getVideos().get(0)).getLink());
                this.parent.activity.startActivity(intent);
                return;
            }
            String url = file.b;
            SerieDetailsActivity.Parent parent = this.parent;
            SerieDetailsActivity.launchPlayerWithSource(parent.activity, url, parent.history, this.details, parent.media);
            return;
        }
        Intent intent2 = new Intent(this.parent.activity, YoutubePlayer.class);
        intent2.putExtra("link", ((StreamSource) ((Episode) this.details.getEpisodes().get(0)).getVideos().get(0)).getLink());
        this.parent.activity.startActivity(intent2);
    }
}
