/*
 * AdMob full-screen callback tied to one InterstitialLoadCallback. Dismissal clears the adapter's
 * stored ad and plays the episode that callback kept, through its holder.
 */
package app.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback2 extends FullScreenContentCallback {
    /**
     * Supplies the adapter, holder, episode, position and context used on dismissal.
     */
    public final EpisodeAdapter.EpisodeViewHolder.InterstitialLoadCallback parent;

    public FullScreenAdCallback2(EpisodeAdapter.EpisodeViewHolder.InterstitialLoadCallback parent){

        this.parent = parent;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        u.a.a.a("The ad was shown.");
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        parent.adapter.interstitialAd = null;
        u.a.a.a("The ad was dismissed.");
        parent.viewHolder.playEpisode(parent.episode, parent.position, parent.context);
    }

}
