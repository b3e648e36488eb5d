/*
 * Routes a click to one ad path. The path is chosen by the ad-network value in the remote
 * settings, and the episode and its index go to the matching method on the row holder. The dialog
 * is dismissed afterwards. The setting is compared with localized string resources, so the
 * configured value must equal the resource text exactly. The auto value picks one of four paths at
 * random. A value that matches no resource shows nothing, but the dialog is still dismissed.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.Random;

import episodes.Episode;

public final class AdNetworkClickListener implements View.OnClickListener {

    public final DownloadController.SeasonViewHolder adHost;
    public final Episode episode;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadController.SeasonViewHolder adHost = this.adHost;
        Episode episode = this.episode;
        int index = this.index;
        Dialog dialog = this.dialog;

        // The resource string is the receiver of equals, so a null provider does not throw; it
        // matches no branch and goes straight to the dismissal.
        String provider = adHost.controller.remoteConfig.getSettings().getAdNetwork();
        if (adHost.controller.context.getString(R.string.startapp).equals(provider)) {
            adHost.startAppAdVideo(episode, index);
        } else if (adHost.controller.context.getString(R.string.unityads).equals(provider)) {
            adHost.unityAdsVideo(episode, index);
        } else if (adHost.controller.context.getString(R.string.admob).equals(provider)) {
            adHost.playRewardedAd(episode, index);
        } else if (adHost.controller.context.getString(R.string.appodeal).equals(provider)) {
            // This branch alone calls the Appodeal SDK directly. It casts the controller's context
            // to SerieDetailsActivity, so any other context type throws ClassCastException here.
            Appodeal.show((SerieDetailsActivity) adHost.controller.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoAdapter(adHost, episode, index));
        } else if (adHost.controller.context.getString(R.string.facebook).equals(provider)) {
            adHost.facebookInterstitialAd(episode, index);
        } else if (adHost.controller.context.getString(R.string.auto).equals(provider)) {
            // A new Random is stored on the shared controller on each auto click. nextInt(4)
            // returns 0 to 3, one value per numbered case, so the Appodeal path is never among the
            // random choices.
            adHost.controller.random = new Random();
            switch (adHost.controller.random.nextInt(4)) {
                case 0:
                    adHost.startAppAdVideo(episode, index);
                    break;
                case 1:
                    adHost.unityAdsVideo(episode, index);
                    break;
                case 2:
                    adHost.playRewardedAd(episode, index);
                    break;
                case 3:
                    adHost.facebookInterstitialAd(episode, index);
                    break;
                default:
                    adHost.playRewardedAd(episode, index);
                    break;
            }
        }
        dialog.dismiss();
    }

    public AdNetworkClickListener(DownloadController.SeasonViewHolder adHost, Episode episode, int index, Dialog dialog) {
        this.adHost = adHost;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
    }

}
