/*
 * Video lifecycle callbacks that handle the end of a video only by running the base class's
 * handler.
 */
package app.ui.home;

import com.google.android.gms.ads.VideoController;

public class TrailerVideoCallbacks extends VideoController.VideoLifecycleCallbacks {

    public TrailerVideoCallbacks(HomeFragment fragment) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
