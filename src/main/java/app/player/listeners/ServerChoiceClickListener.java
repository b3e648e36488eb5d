/*
 * On click, reads the ad network name from the activity's settings and calls the matching show
 * method with the episode entry, and then dismisses the dialog. The Auto setting picks one of
 * these show methods at random.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public final class ServerChoiceClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final String title;

    public final Dialog dialog;

    public ServerChoiceClickListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes, String title, Dialog dialog) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
        this.title = title;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        LatestEpisodes latestEpisodes = this.episode;
        Dialog dialog = this.dialog;

        // Each name is compared by calling equals on the constant, so a null or unknown setting
        // calls no show method and only the dismiss below runs.
        String adNetwork = episodeDetailsActivity.settings.getSettings().getAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            episodeDetailsActivity.showStartAppAd(latestEpisodes);
        } else if ("UnityAds".equals(adNetwork)) {
            episodeDetailsActivity.showUnityRewarded(latestEpisodes);
        } else if ("Admob".equals(adNetwork)) {
            episodeDetailsActivity.showRewardedAd(latestEpisodes);
        } else if ("Facebook".equals(adNetwork)) {
            episodeDetailsActivity.showFacebookInterstitial(latestEpisodes);
        } else if ("Appodeal".equals(adNetwork)) {
            episodeDetailsActivity.showAppodealRewarded(latestEpisodes);
        } else if ("Auto".equals(adNetwork)) {
            // The random value picks the method: 0 calls showStartAppAd, 1 showUnityRewarded, 2
            // showFacebookInterstitial, 3 showAppodealRewarded, and any other value
            // showRewardedAd.
            int nextInt = app.util.text.TextBuilders.randomInt(4);
            if (nextInt == 0) {
                episodeDetailsActivity.showStartAppAd(latestEpisodes);
            } else if (nextInt != 1) {
                if (nextInt == 2) {
                    episodeDetailsActivity.showFacebookInterstitial(latestEpisodes);
                } else if (nextInt != 3) {
                    episodeDetailsActivity.showRewardedAd(latestEpisodes);
                } else {
                    episodeDetailsActivity.showAppodealRewarded(latestEpisodes);
                }
            } else {
                episodeDetailsActivity.showUnityRewarded(latestEpisodes);
            }
        }
        // Dismiss runs after every branch, including when no network name matched.
        dialog.dismiss();
    }
}
