/*
 * Appodeal interstitial callback for one episode row. A loaded ad is shown at once on the host
 * activity. Closing it makes the kept holder play the kept episode at the kept position. Every
 * other event is ignored, so a failed load or a failed show never starts playback from here.
 */
package app.player.adapters;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public class AppodealInterstitialListener2 implements InterstitialCallbacks {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int position;

    public AppodealInterstitialListener2(EpisodeAdapter.EpisodeViewHolder holder, Context context, Episode episode, int position) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // The context must be an EasyPlexMainPlayer, or this cast throws ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        holder.playEpisode(episode, position, context);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
