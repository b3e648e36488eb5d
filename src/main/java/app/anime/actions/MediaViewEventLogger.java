/*
 * Receives playback and fullscreen events from an Audience Network MediaView and passes a fixed
 * message naming each event to u.a.a.c. FacebookNativeAdListener attaches it to the native ad's
 * media view; its callbacks make no other calls.
 */
package app.anime.actions;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

public class MediaViewEventLogger implements MediaViewListener {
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

    @Override
    public void onPause(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Paused");
    }

    @Override
    public void onPlay(MediaView mediaView) {
        u.a.a.c("MediaViewEvent: Play");
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
        // The volume goes in as a boxed Float argument for the %s placeholder in the message.
        u.a.a.c("MediaViewEvent: Volume %s", Float.valueOf(f));
    }
}
