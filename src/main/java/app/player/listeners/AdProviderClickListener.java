/*
 * Click handler that reads the default rewarded ad network from the activity's app settings and
 * sends the click down that network's path, carrying the History and Media along. UnityAds and
 * Appodeal request the ad and then register a listener built from the activity, history and media.
 * Admob and Facebook hand off to activity methods. "Auto" picks one of the paths at random. Every
 * branch that returns normally ends by dismissing the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public final class AdProviderClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;
    public final Dialog dialog;

    public AdProviderClickListener(SerieDetailsActivity activity, History history, Media media, Dialog dialog) {
        this.activity = activity;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SerieDetailsActivity self = this.activity;
        History adViewModel = this.history;
        Media mediaModel = this.media;
        Dialog dialog = this.dialog;

        String provider = self.appSettings.getSettings().getDefaultRewardedNetworkAds();
        // The "StartApp" choice throws a NullPointerException.
        if ("StartApp".equals(provider)) {
            throw null;
        } else if ("UnityAds".equals(provider)) {
            // UnityAds.show runs only when an ad is ready, but the listener below is created and
            // registered either way.
            if (UnityAds.isReady()) {
                UnityAds.show(self, "rewardedVideo");
            }

            UnityAdsHistoryListener unityListener = new UnityAdsHistoryListener(self, adViewModel, mediaModel);
            // The listener is also stored on the activity, so the activity keeps a reference to
            // the most recently created Unity listener.
            self.unityAdsListener = unityListener;
            UnityAds.addListener(self.unityAdsListener);
        } else if ("Admob".equals(provider)) {
            self.showRewardedAd(adViewModel, mediaModel);
        } else if ("Facebook".equals(provider)) {
            self.showInterstitialAd(adViewModel, mediaModel);
        } else if ("Appodeal".equals(provider)) {
            Appodeal.show(self, 128);
            AppodealRewardListener appodealListener = new AppodealRewardListener(self, adViewModel, mediaModel);
            Appodeal.setRewardedVideoCallbacks(appodealListener);
        } else if ("Auto".equals(provider)) {
            // A new Random is created on each click and kept on the activity.
            self.random = new Random();
            // nextInt(4) gives 0 to 3. Values 0 and 2 both reach showRewardedAd, 1 goes to
            // UnityAds and 3 to showInterstitialAd. The rewarded path therefore takes about half
            // of all clicks; for example, 2 falls to the final else.
            int choice = self.random.nextInt(4);
            if (choice == 0) {
                self.showRewardedAd(adViewModel, mediaModel);
            } else if (choice == 1) {
                if (UnityAds.isReady()) {
                    UnityAds.show(self, "rewardedVideo");
                }

                self.unityAdsListener = new UnityAdsHistoryListener(self, adViewModel, mediaModel);
                UnityAds.addListener(self.unityAdsListener);
            } else if (choice == 3) {
                self.showInterstitialAd(adViewModel, mediaModel);
            } else {
                self.showRewardedAd(adViewModel, mediaModel);
            }
        }

        // Reached for every provider but StartApp, including a null or unrecognised value, which
        // matches no branch and only closes the dialog.
        dialog.dismiss();
    }
}
