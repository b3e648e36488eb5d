/*
 * Implements the Appodeal interstitial callbacks for one episode. When an ad loads it is shown on
 * the player activity, and when the ad is closed the stored episode is played through the
 * InterstitialOwner. All the other callbacks are empty, so a failed load or a failed show never
 * starts playback.
 */
package app.player.adapters;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public class AppodealInterstitialListener implements InterstitialCallbacks {

    public final EpisodeListAdapter.InterstitialOwner listener;
    public final Context context;
    public final Episode episode;
    public final int position;

    public AppodealInterstitialListener(EpisodeListAdapter.InterstitialOwner listener, Context context, Episode episode, int position) {
        this.listener = listener;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // The stored context must be an EasyPlexMainPlayer, otherwise this cast throws
        // ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) context, 3);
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
        // Playback starts only here, after the ad closes, using the episode, position and context
        // captured at construction.
        listener.playEpisode(episode, position, context);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
