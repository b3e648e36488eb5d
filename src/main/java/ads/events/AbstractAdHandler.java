/*
 * Base for ad event listeners: bind copies four collaborators from an AdPresenter into public
 * fields that subclasses read later.
 */
package ads.events;

import content.banners.BannerList;
import playback.LinkResolver;
import network.api.AdPresenter;
import player.state.PlayerComponents;
import player.state.PlayerState;

public abstract class AbstractAdHandler implements AdEventListener2 {

    public PlayerState playerState;
    public PlayerComponents components;
    public LinkResolver analytics;
    public BannerList eventLogger;

    @Override
    public void bind(final AdPresenter adPresenter) {
        playerState = adPresenter.exoPlayerWrapper;
        components = adPresenter.playbackController;
        analytics = adPresenter.currentAd;
        eventLogger = adPresenter.adPod;
    }

    /**
     * Ignores its argument and skips eventLogger; true while any of the other three fields is
     * null, e.g. before bind runs.
     */
    public boolean isIncomplete(final AdPresenter adPresenter) {
        return (playerState == null || components == null || analytics == null);
    }

}
