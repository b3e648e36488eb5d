/*
 * Lifecycle callback for an ad's video controller; its end-of-video handling only calls the base
 * class.
 */
package app.player.listeners;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.VideoController;

public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public VideoLifecycleListener(SerieDetailsActivity activity) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
