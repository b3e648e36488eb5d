/*
 * Extends ExoPlayer's EventLogger, so events are still logged through super, and steers ad
 * playback through the presenter. When frames drop during buffering, it jumps one second ahead and
 * resumes. A player error, or reaching STATE_ENDED with playWhenReady set, counts as the ad
 * finishing and calls onAdComplete. The field is typed AdListener2, but the constructor only
 * accepts an AdPresenter, and the later casts rely on that.
 */
package player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import network.api.AdListener2;
import network.api.AdPresenter;

import com.google.android.exoplayer2.util.EventLogger;
import player.state.PlayerState;

public class PlaybackListener extends EventLogger {
    /**
     * The error and state handlers cast this field to AdPresenter without checking, so a value of
     * any other type would throw there.
     */
    public AdListener2 presenter;

    public PlaybackListener(AdPresenter presenter) {
        super(null);
        this.presenter = presenter;
    }

    @Override
    public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
        if (presenter instanceof AdPresenter) {
            PlayerState player = ((AdPresenter) presenter).exoPlayerWrapper;
            if (player != null) {
                SimpleExoPlayer exoPlayer = player.getActivePlayer();
                // while buffering, skip one second ahead and resume
                if (exoPlayer != null && exoPlayer.getPlaybackState() == Player.STATE_BUFFERING) {
                    // The target is capped at the duration. Example: position 4000 and duration
                    // 4500 give a seek to 4500, not 5000.
                    long seekTarget = Math.min(exoPlayer.getCurrentPosition() + 1000, exoPlayer.getDuration());
                    exoPlayer.seekTo(seekTarget);
                    exoPlayer.setPlayWhenReady(true);
                }
            }
        }
    }

    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
        // The error is logged first, then the current ad is treated as finished so the pod moves
        // on.
        super.onPlayerError(eventTime, error);
        ((AdPresenter) presenter).onAdComplete();
    }

    @Override
    public void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(eventTime, playWhenReady, playbackState);
        // An end reached while paused does not advance the ad chain.
        if (playbackState == Player.STATE_ENDED && playWhenReady) {
            ((AdPresenter) presenter).onAdComplete();
        }
    }
}
