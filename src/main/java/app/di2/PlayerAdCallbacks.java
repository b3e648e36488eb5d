/*
 * onAdEvent puts a one-item ad pod of fixed links into the AdPresenter, gives each item a media
 * source from the main player activity and then advances the presenter's state. onAdResult clears
 * cue points, signals that no preroll ad exists and blanks the player title.
 */
package app.di2;

import ads.events.AdEvent;
import ads.events.AdEventListener2;
import ads.events.states.AdBreakState;
import ads.events.states.PreRollState;
import ads.http.AdEventData;
import ads.http.AdPayload;
import ads.http.AdTrackingListener;
import app.player.listeners2.BasePlayerActivity;
import content.banners.BannerPlaceholder;
import content.banners.BannerList;
import content.banners.EmptyBanner;
import network.api.AdPresenter;
import network.api.CuedAdPresenter;
import playback.LinkResolver;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Iterator;

public class PlayerAdCallbacks implements AdTrackingListener {
    public final PreferenceHelper helper;

    public PlayerAdCallbacks(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }

    @Override // ads.http.AdTrackingListener
    public void onAdEvent(BannerPlaceholder bannerPlaceholder, AdPayload adPayload) {
        PreferenceHelper preferenceHelper = this.helper;
        preferenceHelper.getClass();
        // The pod's single item is fixed: nothing from bannerPlaceholder or adPayload feeds into
        // it.
        LinkResolver linkResolver = new LinkResolver(0, null, null, null, null, null, "https://iab-publicfiles.s3.amazonaws.com/vast/VAST-4.0-Short-Intro.mp4", null, null, "https://author.example/profile", true, false, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, 0.0f);
        ArrayList ads = new ArrayList();
        ads.add(linkResolver);
        ArrayList adList = ads;
        // The same list is passed as both the BannerList items and the ads list, so getFirstItem
        // returns this one resolver.
        BannerList playlist = new AdPodPlaylist(preferenceHelper,adList, adList);
        AdPresenter adPresenter = (AdPresenter) adPayload;
        adPresenter.adPod = playlist;
        // adPayload must be an AdPresenter and its eventTracker an EasyPlexMainPlayer, or
        // ClassCastException is thrown; getClass below fails fast on null.
        BasePlayerActivity basePlayerActivity = (EasyPlexMainPlayer) adPresenter.playbackController.eventTracker;
        basePlayerActivity.getClass();
        Iterator it = playlist.items.iterator();
        while (it.hasNext()) {
            LinkResolver item = (LinkResolver) it.next();
            item.mediaSource = basePlayerActivity.buildMediaSource(item);
        }
        // Media sources are already set on every item here, so the state change sees a prepared
        // pod. A null state, or one that is neither PreRollState nor AdBreakState, leaves the
        // presenter unchanged.
        AdEventListener2 currentState = adPresenter.currentState;
        if (currentState != null) {
            if (currentState instanceof PreRollState) {
                adPresenter.transitionTo(AdEvent.PRE_ROLL_AD_RECEIVED);
            } else if (currentState instanceof AdBreakState) {
                adPresenter.transitionTo(AdEvent.AD_RECEIVED);
            }
        }
    }

    @Override
    public void onAdResult(EmptyBanner emptyBanner, AdEventData adEventData) {
        // adEventData must be a CuedAdPresenter, or ClassCastException is thrown before any state
        // changes.
        CuedAdPresenter cuedAdPresenter = (CuedAdPresenter) adEventData;
        cuedAdPresenter.applyCuePoints(null, false);
        cuedAdPresenter.transitionTo(AdEvent.NO_PREROLL_AD);
        ((EasyPlexMainPlayer) cuedAdPresenter.playbackController.viewabilityTracker).binding.textTitle.setText((CharSequence) null);
    }
}
