/*
 * Video lifecycle callback for ads that ignores the given activity and, at video end, only runs
 * the base implementation.
 */
package app.anime.actions;

import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.VideoController;

public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public VideoLifecycleListener(AnimeDetailsActivity animeDetailsActivity) {

    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
