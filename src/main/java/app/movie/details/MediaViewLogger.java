/*
 * Passes a fixed MediaViewEvent message to u.a.a.c for each Audience Network media view callback.
 * The volume callback also passes the new volume as an argument; no callback has any other side
 * effect.
 */
package app.movie.details;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

/**
 * Used for FacebookAudienceNetwork
 */
public class MediaViewLogger implements MediaViewListener {

    @Override
    public void onComplete(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Completed");
    }

    /**
     * Enter, exit, background and foreground each send a distinct message, so the order of
     * fullscreen transitions can be followed.
     */
    @Override
    public void onEnterFullscreen(MediaView mediaViewLogger) {
        u.a.a.c("MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onExitFullscreen(MediaView mediaViewLogger) {
        u.a.a.c("MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaViewLogger) {
        u.a.a.c("MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaViewLogger) {
        u.a.a.c("MediaViewEvent: FullscreenForeground");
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
    public void onVolumeChange(MediaView mediaView, float v) {
        // The float is autoboxed and passed alongside the %s placeholder in the message.
        u.a.a.c("MediaViewEvent: Volume %s", v);

    }
}
