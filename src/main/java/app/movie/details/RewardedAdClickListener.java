/*
 * Click handler that starts an ad from the network named in the app settings, then dismisses the
 * dialog it came from. StartApp's video listener calls showQualityChooser. The other networks
 * continue through UnityAdsCallback, the activity's ad methods or MovieRewardListener. An unknown
 * name starts no ad and only dismisses the dialog.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(MovieDetailsActivity movieDetailsActivity, Media movie, Dialog dialog) {
        this.activity = movieDetailsActivity;
        this.media = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final MovieDetailsActivity activity = this.activity;
        final Media download = this.media;
        final Dialog dialog = this.dialog;
        // Names must match exactly, case included. A null setting matches nothing because equals
        // is called on the literals.
        final String network = activity.appConfig.getSettings().getDefaultRewardedNetworkAds();
        if ("StartApp".equals(network)) {
            // The video listener is set before loadAd, so it is in place for the rewarded video;
            // StartAppAdListener receives the load events.
            activity.startAppAd.setVideoListener(() -> activity.showQualityChooser(download));

            activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(activity));
        } else if ("UnityAds".equals(network)) {
            // Unity ads show fullscreen ad and a callback
            if (UnityAds.isReady()) {
                // With no ad ready nothing is shown, yet the listener is still added, so each
                // click adds one more UnityAdsCallback.
                UnityAds.show(activity, "rewardedVideo");
            }
            UnityAds.addListener(new UnityAdsCallback(activity, download));
        } else if ("Admob".equals(network)) {
            activity.showRewardedAd(download);
        } else if ("Facebook".equals(network)) {
               activity.showInterstitialThenQualities(download);

        } else if ("Appodeal".equals(network)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            // The rewarded callbacks are registered after show() is called.
            Appodeal.setRewardedVideoCallbacks(new MovieRewardListener(activity, download));
        } else if ("Auto".equals(network)) {
            // "Auto" stores a new Random on the activity on each click. nextInt(4) yields 0 to 3,
            // one value per case below; for example, 2 goes to showRewardedAd.
            activity.random = new Random();
            int randomNumber = activity.random.nextInt(4);
            switch (randomNumber) {
                case 0:
                    // StartApp fullscreen ad and a callback
                    activity.startAppAd.setVideoListener(() -> activity.showQualityChooser(download));

                    activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(activity));
                    break;
                case 1:
                    // Unity ads show fullscreen ad and a callback
                    if (UnityAds.isReady()) {
                        UnityAds.show(activity, "rewardedVideo");
                    }
                    UnityAds.addListener(new UnityAdsCallback(activity, download));
                    break;

                case 2:
                    // Admob rewarded video
                    activity.showRewardedAd(download);
                    break;

                case 3:
                    // Facebook interstitial
                    activity.showInterstitialThenQualities(download);

                    break;
                default:
                    activity.showRewardedAd(download);
                    break;
            }
        }
        // Dismissed as soon as the ad flow starts, whatever the network; the ad callbacks run
        // later with the captured media.
        dialog.dismiss();
    }
}
