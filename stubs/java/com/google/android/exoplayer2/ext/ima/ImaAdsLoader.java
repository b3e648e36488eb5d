// Stand-in for ExoPlayer's IMA extension loader (com.google.android.exoplayer2.ext.ima.ImaAdsLoader, not served):
// implements the served ExoPlayer AdsLoader as a loader that loads no ads, so the content plays unchanged;
// its IMA-side loader keeps the listeners it is given and never loads an ads manager.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImaAdsLoader implements AdsLoader {
    private final List<AdsLoadedListener> adsLoadedListeners = new ArrayList<>();
    /**
     * This only stores each listener and never calls it, whereas the IMA SDK's loader hands each
     * one the loaded ads manager.
     */
    private final com.google.ads.interactivemedia.v3.api.AdsLoader imaLoader = adsLoadedListeners::add;
    private Player player;

    /**
     * The context and ad tag are ignored here; ExoPlayer's ImaAdsLoader requests ads from this tag
     * once started.
     */
    public ImaAdsLoader(Context context, Uri adTagUri) {
    }

    public com.google.ads.interactivemedia.v3.api.AdsLoader getAdsLoader() {
        return imaLoader;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        adsLoadedListeners.clear();
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
        // no ad groups: the ads media source plays the content alone
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    public void stop() {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }
}
