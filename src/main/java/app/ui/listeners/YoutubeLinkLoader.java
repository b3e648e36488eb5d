/*
 * Receives the links extracted for a YouTube video and picks the entry for the itag configured on
 * the outer object. If that entry exists and its b field is non-null, the episode streams through
 * EpisodeListCallback.startStream. In every other case, including a null array, YoutubePlayer is
 * opened with the original link.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class YoutubeLinkLoader extends f.b.a.c_2 {

    public final StreamSourceObserver2 parent;
	public final LatestEpisodes episode;
	public final String link;
	
    public YoutubeLinkLoader(StreamSourceObserver2 parent, Context context, LatestEpisodes episode, String link) {
        super(context);
		this.parent = parent;
		this.episode = episode;
		this.link = link;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void d(SparseArray<f.b.a.d_2> extractedLinks, f.b.a.b ytFile) {
        if (extractedLinks != null) {
            // SparseArray.get returns null for a missing key, and that case falls through to the
            // YoutubePlayer launch below.
            f.b.a.d_2 extractedLink = extractedLinks.get(parent.owner.outer.itag);
            if (extractedLink != null) {
                String videoLink = extractedLink.b;
                if (videoLink != null) {
                    LatestEpisodesAdapter.EpisodeListCallback.startStream(parent.owner, episode, videoLink);
					// The return stops the fallback launch below from running as well.
					return;
                }
            }
			
			// No playable stream extracted: fall back to the embedded player
			Intent intent = new Intent(parent.owner.outer.context, YoutubePlayer.class);
			intent.putExtra("link", link);
			parent.owner.outer.context.startActivity(intent);
			
        }
		else {
			Intent intent = new Intent(parent.owner.outer.context, YoutubePlayer.class);
			intent.putExtra("link", link);
		    parent.owner.outer.context.startActivity(intent);
		}
    }
}
