/*
 * Helpers that move the player between content and an ad break. leaveContent is called when an ad
 * starts and returnToContent when the break ends. The two share the PlayerState flags isAdPlaying
 * and resumeMs. headOf picks the ad to show, and it guards against a missing pod so callers get
 * null instead of an exception.
 */
package player.ads.state;

import ads.events.AbstractAdHandler;
import network.api.AdPresenter;
import playback.LinkResolver;
import player.state.PlayerState;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A state that shows the head of the presenter's pod in place of the content.
 */
public abstract class AdDisplayState extends AbstractAdHandler {

    /**
     * The ad at the head of the pod, or null when the pod is missing or empty.
     */
    public static LinkResolver headOf(AdPresenter adPresenter) {
        // Each level is checked in order, so a null pod, a null item list or an empty list all
        // give null before getFirstItem is reached.
        if (adPresenter.adPod == null || adPresenter.adPod.items == null || adPresenter.adPod.items.isEmpty()) {
            return null;
        }
        return adPresenter.adPod.getFirstItem();
    }

    /**
     * On the first ad of a break, keeps the content position saved by the presenter so the content
     * can resume there, then pauses the content player.
     */
    public static void leaveContent(PlayerState state) {
        // The flag makes the save happen once per break: for a pod of three ads, only the first
        // call copies pendingSeekMs, and the later two leave resumeMs as it is.
        if (!state.isAdPlaying) {
            state.resumeMs = state.pendingSeekMs;
            state.isAdPlaying = true;
        }
        SimpleExoPlayer player = state.getActivePlayer();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Puts the content back on the player at the kept position once the ads are done.
     */
    public static void returnToContent(PlayerState state, LinkResolver content) {
        SimpleExoPlayer player = state.getActivePlayer();
        // The flag is cleared before the null checks, so the state leaves ad mode even when there
        // is no player or no content to restore; resumeMs is then left as it was.
        state.isAdPlaying = false;
        if (player == null || content == null || content.mediaSource == null) {
            return;
        }
        // Passing false keeps setMediaSource from resetting the position, and the explicit seek
        // below then places playback.
        player.setMediaSource(content.mediaSource, false);
        player.prepare();
        if (state.resumeMs != C.TIME_UNSET) {
            player.seekTo(state.resumeMs);
        }
        // Resetting to TIME_UNSET means the next break saves a fresh position rather than reusing
        // this one.
        state.resumeMs = C.TIME_UNSET;
    }
}
