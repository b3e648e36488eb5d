/*
 * Resumes episode playback once a full-screen interstitial ad closes. It plays the episode data
 * and index held by the holder, and picks the series or anime path from the controller's media
 * type.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer.InterstitialHolder;
import com.google.android.gms.ads.FullScreenContentCallback;
import player.controller.PlayerViewModel;

public class AdDismissCallback extends FullScreenContentCallback {

    /**
     * Supplies the player activity and the episode data and index to play after the ad. The
     * callback keeps no other state.
     */
    public final InterstitialHolder holder;

    public AdDismissCallback(EasyPlexMainPlayer.InterstitialHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drops the player's reference to the finished interstitial before playback resumes.
        holder.player.adMobInterstitial = null;
        u.a.a.a("The ad was dismissed.");
        // Media type "1" selects series playback; every other value, "0" included, falls through
        // to the anime path.
        if (((PlayerViewModel) holder.player.getPlayerController()).getMediaType().equals("1")) {
            holder.player.playSeriesEpisode(holder.episode, holder.index);
        } else {
            holder.player.playAnimeEpisode(holder.episode, holder.index);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        u.a.a.a("The ad was shown.");

    }

}
