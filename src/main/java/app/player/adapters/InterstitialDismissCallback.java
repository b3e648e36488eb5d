/*
 * Full-screen callback attached to an AdMob interstitial by EpisodeListAdapter's holder. It logs
 * when the ad is shown. On dismissal it clears the adapter's stored interstitial and then plays
 * the chosen episode through the holder's playEpisode.
 */
package app.player.adapters;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import episodes.Episode;
import timber.log.Timber;

public class InterstitialDismissCallback extends FullScreenContentCallback {
    public final EpisodeListAdapter adapter;
    public final EpisodeListAdapter.InterstitialOwner holder;
    public final Episode episode;
    public final int position;
    public final Context context;


    public InterstitialDismissCallback(EpisodeListAdapter adapter, EpisodeListAdapter.InterstitialOwner holder, Episode episode, int position, Context context) {
        this.adapter = adapter;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.i("The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before playback starts, so the adapter no longer holds the ad that has just been
        // shown.
        adapter.interstitialAd = null;
        Timber.i("The ad was dismissed.");
        holder.playEpisode(episode, position, context);
    }
}
