/*
 * Shows an ad through the network named in the app settings when the user clicks, then closes the
 * dialog it was built with. StartApp and Appodeal are driven directly, each with a listener that
 * receives the episode and list position. The other networks go through the parent callback's show
 * methods. "Auto" chooses among four networks at random.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.base.BaseActivity;

import app.util.text.TextBuilders;

public final class AdNetworkClickListener2 implements View.OnClickListener {

    public final LatestEpisodesAdapter.EpisodeListCallback parent;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;

    public AdNetworkClickListener2(
            LatestEpisodesAdapter.EpisodeListCallback parent,
            LatestEpisodes episode,
            int position,
            Dialog dialog) {
        this.parent = parent;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The name must match exactly, including case. A null or unknown value matches no branch,
        // so no ad is shown, but the dialog is still dismissed at the end.
        String network = parent.outer.settingsManager.getSettings().getAdNetwork();
        if ("StartApp".equals(network)) {
            parent.outer.startAppAd.showAd(new StartAppEpisodeAdListener(parent, episode, position));
        } else if ("UnityAds".equals(network)) {
            parent.showUnityAd(episode, position);
        } else if ("Admob".equals(network)) {
            parent.showAdmobAd(episode, position);
        } else if ("Facebook".equals(network)) {
            parent.showFacebookAd(episode, position);
        } else if ("Appodeal".equals(network)) {
            Appodeal.show((BaseActivity) parent.outer.context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(parent, episode, position));
        } else if ("Auto".equals(network)) {
            // Pick one of the networks at random
            int choice = TextBuilders.randomInt(4);
            // Trace: 0 picks StartApp, 1 picks Unity, 2 picks Facebook, and any other value picks
            // Admob. Appodeal is never chosen in this branch.
            if (choice != 0) {
                if (choice != 1) {
                    if (choice != 2) {
                        parent.showAdmobAd(episode, position);
                    } else {
                        parent.showFacebookAd(episode, position);
                    }
                } else {
                    parent.showUnityAd(episode, position);
                }
            } else {
                parent.outer.startAppAd.showAd(new StartAppEpisodeAdListener(parent, episode, position));
            }
        }
        // Runs after every branch, the no-match case included, so the dialog closes whether or not
        // an ad was started.
        dialog.dismiss();
    }
}
