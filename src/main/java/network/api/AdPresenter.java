/*
 * Runs an ad playback state machine. Events sent to transitionTo go to the current state, which
 * returns the next state. The first event instead starts at InitialState from the AdClient. A
 * rejected event falls back to IdleState. onAdComplete drops the finished ad from the head of
 * adPod and picks the next event from what remains. Before each new state is bound, the player
 * position is saved in pendingSeekMs so playback can resume there. All transitions are ignored
 * while the lifecycle is below STARTED.
 */
package network.api;

import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.http.AdPayload;
import ads.http.AdTrackingListener;

import ads.events.states.IdleState;
import ads.events.states.InitialState;
import ads.events.states.client.AdClient;
import app.core.ui.player.ads.state.VpaidState;
import content.banners.BannerList;
import content.banners.BannerPlaceholder;
import content.banners.EmptyBanner;
import playback.LinkResolver;

import player.state.PlayerComponents;
import player.state.PlayerState;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Objects;

public abstract class AdPresenter implements SaleApi, AdPayload, AdListener2 {

    public AdTrackingListener adSlot;
    public PlayerState exoPlayerWrapper;
    public PlayerComponents playbackController;
    public LinkResolver currentAd;
    public EmptyBanner adBreak;
    public BannerPlaceholder adPodInfo;
    public BannerList adPod;
    public AdClient serviceLocator;
    public Lifecycle lifecycle;
    /**
     * A null value means the machine has not started, so the next transitionTo loads InitialState
     * whatever the event is.
     */
    public AdEventListener2 currentState = null;
    /**
     * Set to true only at the point where the initial state is fetched.
     */
    public boolean stateLoading = false;

    // The cue point the next ad call is made for; the player sets it just before MAKE_AD_CALL.
    public long cuePoint = C.TIME_UNSET;

    public void setCuePoint(long cuePoint) {
        this.cuePoint = cuePoint;
    }

    public AdPresenter(AdClient serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Example: a pod of two ads loses its head here, leaving one. That ad gives VPAID_MANIFEST if
     * it is already downloaded, or NEXT_AD if not. With nothing left, the event is VPAID_FINISH
     * when the current state is a VpaidState, else AD_FINISH. A null pod or null item list counts
     * as empty.
     */
    public void onAdComplete() {
        if (adPod != null && adPod.items != null && !adPod.items.isEmpty()) {
            // Index 0 is the ad that just finished, so after removal the head of the list is the
            // candidate to play next.
            adPod.items.remove(0); // dequeue
        }

        boolean hasNext = adPod != null && adPod.items != null && adPod.items.size() > 0;

        if (hasNext) {
            if (adPod.getFirstItem().isDownloaded) {
                transitionTo(AdEvent.VPAID_MANIFEST);
            } else {
                transitionTo(AdEvent.NEXT_AD);
            }
        } else {
            if (currentState != null && currentState instanceof VpaidState) {
                transitionTo(AdEvent.VPAID_FINISH);
            } else {
                transitionTo(AdEvent.AD_FINISH);
            }
        }
    }

    public void transitionTo(AdEvent event) {
        // only continue while the lifecycle is at least STARTED
        if (lifecycle != null) {
            // The cast needs lifecycle to be a LifecycleRegistry. An event arriving in CREATED or
            // DESTROYED is dropped, not queued, and the state stays as it was. A null lifecycle
            // skips this gate.
            if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
                return;
            }
        }

        AdEventListener2 nextState = null;

        // find a compatible state
        if (currentState != null) {
            nextState = currentState.onEvent(event, serviceLocator);
        } else {
            stateLoading = true;
            // The triggering event is not passed to InitialState; it only starts the machine.
            nextState = serviceLocator.get(InitialState.class);
        }

        // load default IdleState if we found invalid transition
        if (nextState != null) {
            currentState = nextState;
        } else {
            // do not transition to IdleState if current State is Idle
            if (currentState instanceof IdleState) {
                // Keeps an Idle state that rejects an event from being replaced by a fresh
                // IdleState and bound again.
                return;
            }
            currentState = serviceLocator.get(IdleState.class);
        }

        if (exoPlayerWrapper != null) {
            SimpleExoPlayer exoPlayer = exoPlayerWrapper.primaryPlayer;
            // Position is only captured once the player has left STATE_IDLE, so an unprepared
            // player leaves pendingSeekMs untouched.
            if (exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
                exoPlayer.getCurrentWindowIndex();
                if (exoPlayer.isCurrentWindowSeekable()) {
                    // A negative position is clamped to 0. An unseekable window stores TIME_UNSET
                    // instead, so no resume seek is requested.
                    exoPlayerWrapper.pendingSeekMs = Math.max(0, exoPlayer.getCurrentPosition());
                } else {
                    exoPlayerWrapper.pendingSeekMs = C.TIME_UNSET;
                }
            }
        }

        currentState.getClass().getSimpleName();

        // Binding comes last, so the state sees the updated currentState and pendingSeekMs when it
        // attaches to this presenter.
        currentState.bind(this);
    }

    public void onProgress(long currentTime) {
        if (adBreak != null) {
            Objects.requireNonNull(adBreak);
        }
    }
}
