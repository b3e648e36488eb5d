/*
 * Receives the streams extracted for a YouTube link and starts playback. It looks up the stream
 * for the activity's selected itag and plays its URL through launchPlayerWithLink. If there is no
 * array, no entry for that itag or no URL, it opens YoutubePlayer with the link of the first
 * episode's first video instead.
 */
package app.anime.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.animes.AnimeDetailsActivity.AdapterHolder;
import com.velrenor.ui.player.activities.YoutubePlayer;

import content.home.AnimeDetailsResponse;

public class YoutubeFallbackCallback extends f.b.a.c_2 {

    public final AnimeDetailsResponse source;
    public final AdapterHolder host;

    public YoutubeFallbackCallback(AdapterHolder host, Context context, AnimeDetailsResponse source) {
        super(context);
        this.host = host;
        this.source = source;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
        String url = null;

        if (sparseArray != null) {
            // The array is keyed by itag, and selectedItag is read from the activity when the
            // callback fires.
            f.b.a.d_2 youtubeLinkExtractor = sparseArray.get(host.activity.selectedItag);

            if (youtubeLinkExtractor != null)
                url = youtubeLinkExtractor.b;

            if (url != null) {
                AnimeDetailsActivity.launchPlayerWithLink(host.activity, url, host.history, source, host.media);

            } else {
                Intent intent = new Intent(host.activity, YoutubePlayer.class);
                // Needs source to have at least one episode with at least one video; an empty list
                // throws here.
                intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(0).getLink());
                host.activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(host.activity, YoutubePlayer.class);
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(0).getLink());
            host.activity.startActivity(intent);
        }

    }
}
