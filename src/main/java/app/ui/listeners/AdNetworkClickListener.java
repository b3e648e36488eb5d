/*
 * Shows an ad from the network named in the app settings when a view is clicked, then dismisses
 * the dialog it was given. The network name picks one branch; each branch either calls a show
 * method on the episode-list callback with the episode and its index, or shows the ad itself and
 * hands a listener built from the callback, title, episode and index to the ad SDK. The dialog is
 * dismissed after whichever branch runs, even when the name matches none.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.text.TextBuilders;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.base.BaseActivity;

public final class AdNetworkClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    public final LatestEpisodes episodes;

    public final int index;

    public final String title;

    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        LatestEpisodesAdapter.EpisodeListCallback manager = this.owner;
        LatestEpisodes episode = this.episodes;
        int episodeIndex = this.index;
        String videoTitle = this.title;
        Dialog shownDialog = this.dialog;
        // Exact, case-sensitive string comparisons follow; a null or unknown name shows no ad but
        // still reaches the dismiss call below.
        String adNetwork = manager.outer.settingsManager.getSettings().getAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            manager.outer.startAppAd.showAd(new StartAppDisplayListener(manager, videoTitle, episode, episodeIndex));
        } else if ("UnityAds".equals(adNetwork)) {
            manager.showUnityAd(episode, episodeIndex);
        } else if ("Admob".equals(adNetwork)) {
            manager.showAdmobAd(episode, episodeIndex);
        } else if ("Facebook".equals(adNetwork)) {
            manager.showFacebookAd(episode, episodeIndex);
        } else if ("Appodeal".equals(adNetwork)) {
            // The rewarded-video callbacks are registered right after the show call and carry the
            // title, episode and index.
            Appodeal.show((BaseActivity) manager.outer.context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoAdapter(manager, videoTitle, episode, episodeIndex));
        } else if ("Auto".equals(adNetwork)) {
            // Auto mode picks a network at random: 0 goes to StartApp, 1 to Unity Ads, 2 to
            // Facebook and 3 to Appodeal, and any other value goes to AdMob.
            int choice = TextBuilders.randomInt(4);
            switch (choice) {
                case 0:
                    manager.outer.startAppAd.showAd(new StartAppDisplayListener(manager, videoTitle, episode, episodeIndex));
                    break;
                case 1:
                    manager.showUnityAd(episode, episodeIndex);
                    break;
                case 2:
                    manager.showFacebookAd(episode, episodeIndex);
                    break;
                case 3:
                    Appodeal.show((BaseActivity) manager.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoAdapter(manager, videoTitle, episode, episodeIndex));
                    break;
                default:
                    manager.showAdmobAd(episode, episodeIndex);
            }
        }

        shownDialog.dismiss();

    }

    public AdNetworkClickListener(LatestEpisodesAdapter.EpisodeListCallback owner, LatestEpisodes episodes, int index, String title, Dialog dialog) {
        this.owner = owner;
        this.episodes = episodes;
        this.index = index;
        this.title = title;
        this.dialog = dialog;
    }
}
