/*
 * Plays a rewarded ad from the network named in the app settings, wired so the downloads dialog
 * for the captured download, media and label can follow. It then dismisses the subscribe dialog.
 * Each network gets there its own way: a StartApp video listener, a Unity Ads listener, activity
 * methods for AdMob and Facebook, or Appodeal callbacks. Auto picks one of the first four at
 * random.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public final class RewardAdClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Download download;
    public final Media media;
    public final String label;
    public final Dialog dialog;

    public RewardAdClickListener(MovieDetailsActivity activity, Download download, Media media, String label, Dialog dialog) {
        this.activity = activity;
        this.download = download;
        this.media = media;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailsActivity activity = this.activity;
        Download download = this.download;
        Media media = this.media;
        String label = this.label;
        Dialog dialog = this.dialog;
        // A null or unknown name matches no branch. The dialog is still dismissed at the end.
        String AD = activity.appConfig.getSettings().getDefaultRewardedNetworkAds();
        if ("StartApp".equals(AD)) {
            // The video listener is attached before loadAd. It opens the downloads dialog.
            activity.startAppAd.setVideoListener(() -> activity.showDownloadsDialog(download, media, label));
            activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new InterstitialAdListener2(activity));
        } else if ("UnityAds".equals(AD)) {
            // show is called only when isReady is true, but the listener is added either way. It
            // is built with the same download, media and label.
            if (UnityAds.isReady()) {
                UnityAds.show(activity, "rewardedVideo");
            }
            UnityAds.addListener(new MovieAdListener(activity, download, media, label));
        } else if ("Admob".equals(AD)) {
            activity.showRewardedAdForDownload(download, media, label);
        } else if ("Facebook".equals(AD)) {
            activity.showInterstitialThenDownloads(download, media, label);
        } else if ("Appodeal".equals(AD)) {
            // Here the callbacks are registered after show, unlike StartApp, which sets its
            // listener before loading.
            Appodeal.show(activity, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoDownloadCallbacks(activity, download, media, label));
        } else if ("Auto".equals(AD)) {
            // A new Random is stored on the activity on each Auto click. nextInt(4) gives 0 to 3,
            // one case each, so Appodeal is never chosen.
            activity.random = new Random();

            switch (activity.random.nextInt(4)) {

                case 0:
                    activity.startAppAd.setVideoListener(() -> activity.showDownloadsDialog(download, media, label));
                    activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new InterstitialAdListener2(activity));

                    break;

                case 1:
                    if (UnityAds.isReady()) {
                        UnityAds.show(activity, "rewardedVideo");
                    }
                    UnityAds.addListener(new MovieAdListener(activity, download, media, label));

                    break;

                case 2:
                    activity.showRewardedAdForDownload(download, media, label);

                    break;

                case 3:
                    activity.showInterstitialThenDownloads(download, media, label);

                    break;
            }
        }
        // This runs after every branch, so the subscribe dialog closes right after the ad is
        // requested, whether or not a network matched.
        dialog.dismiss();
    }
}
