/*
 * Listener for an ad MediaView that reacts to each playback and fullscreen event by passing a
 * fixed message to u.a.a.c; it keeps no state. NativeAdLoadListener attaches a fresh one to the ad
 * media view on each load.
 */
package app.ui.home;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

public class MediaViewEventLogger implements MediaViewListener {
    @Override
    public void onVolumeChange(MediaView mediaView, float v) {
        // The only callback that passes a value, the new volume, along with its message.
        u.a.a.c("MediaViewEvent: Volume %s", v);
    }

    @Override
    public void onPause(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Paused");
    }

    @Override
    public void onPlay(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Play");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: FullscreenForeground");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onComplete(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Completed");
    }
}
