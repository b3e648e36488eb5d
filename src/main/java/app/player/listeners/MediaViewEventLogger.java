/*
 * Passes a fixed text to u.a.a.c for each of the eight MediaViewListener callbacks. A volume
 * change also passes the new volume as an extra argument. The MediaView argument is never read.
 * NativeAdViewListener attaches a fresh instance to the native ad's media view each time an ad
 * loads.
 */
package app.player.listeners;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

public class MediaViewEventLogger implements MediaViewListener {
    @Override
    public void onPlay(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Play");
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
        u.a.a.c("MediaViewEvent: Volume %s", volume);
    }

    @Override
    public void onPause(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Paused");
    }

    @Override
    public void onComplete(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Completed");
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: FullscreenForeground");
    }
}
