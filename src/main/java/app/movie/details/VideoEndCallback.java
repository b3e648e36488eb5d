/*
 * Video lifecycle callback whose end handler only defers to the base class. The activity passed in
 * is not kept.
 */
package app.movie.details;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.VideoController;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }

    public VideoEndCallback(MovieDetailsActivity activity) {
    }
}
