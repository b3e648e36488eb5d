package player.state;

import android.view.View;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;

import player.speed.DeviceUtils;

// Holds the runtime state of the active player, we have 2 players at a time
public class PlayerState {
    public WebView webView;

    public SimpleExoPlayer primaryPlayer;
    public SimpleExoPlayer secondaryPlayer;

    public View videoView;

    // If ad is in Playing state
    public boolean isAdPlaying = false;
    /**
     * C.TIME_UNSET marks "no value"; check for it before doing arithmetic on these positions.
     */
    public long pendingSeekMs = C.TIME_UNSET;
    public long lastPositionMs = C.TIME_UNSET;


    public long resumeMs = C.TIME_UNSET;


    /**
     * The player is chosen anew on every call, and the result is null if the chosen player was
     * never assigned.
     */
    public SimpleExoPlayer getActivePlayer() {
        if (DeviceUtils.needsWorkaround()) {
            return primaryPlayer;
        }
        return secondaryPlayer;
    }


}
