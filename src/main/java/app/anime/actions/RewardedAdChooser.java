/*
 * Picks an ad path by the rewarded network name stored in the app settings, passing the same
 * history and media on so playback can follow, then dismisses the dialog. "Auto" picks a path at
 * random, and any unmatched name shows no ad.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import app.util.text.TextBuilders;
import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;

public final class RewardedAdChooser implements View.OnClickListener {

    public final AnimeDetailsActivity activity;

    public final History history;

    public final Media media;

    public final Dialog dialog;

    public RewardedAdChooser(AnimeDetailsActivity animeDetailsActivity, History history2, Media media2, Dialog dialog2) {
        this.activity = animeDetailsActivity;
        this.history = history2;
        this.media = media2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity2 = this.activity;
        History history2 = this.history;
        Media media2 = this.media;
        Dialog dialog2 = this.dialog;

        String adUnit = activity2.appConfig.getSettings().getDefaultRewardedNetworkAds();
        if ("StartApp".equals(adUnit)) {
            throw null;
        } else if ("UnityAds".equals(adUnit)) {
            // show runs only when the ad is ready, but the finish listener is registered either
            // way.
            if (UnityAds.isReady()) {
                UnityAds.show(activity2, "rewardedVideo");
            }
            UnityAds.addListener(new UnityAdsFinishListener(activity2, history2, media2));
        } else if ("Admob".equals(adUnit)) {
            activity2.showRewardedAd(history2, media2);
        } else if ("Facebook".equals(adUnit)) {
            activity2.showInterstitialAd(history2, media2);
        } else if ("Appodeal".equals(adUnit)) {
            // The callbacks are set after show is called, and they carry the same history and
            // media.
            Appodeal.show(activity2, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(activity2, history2, media2));
        } else if ("Auto".equals(adUnit)) {
            // A choice of 0 or 2, or any other value, gives the rewarded ad, 1 gives Unity Ads and
            // 3 the interstitial; for example, 3 skips the first test, passes choice != 1, fails
            // choice != 3 and reaches showInterstitialAd.
            int choice = TextBuilders.randomInt(4);
            if (choice == 0) {
                activity2.showRewardedAd(history2, media2);
            } else if (choice != 1) {
                if (choice != 3) {
                    activity2.showRewardedAd(history2, media2);
                } else {
                    activity2.showInterstitialAd(history2, media2);
                }
            } else {
                if (UnityAds.isReady()) {
                    UnityAds.show(activity2, "rewardedVideo");
                }
                UnityAds.addListener(new UnityAdsFinishListener(activity2, history2, media2));
            }
        }
        dialog2.dismiss();
    }
}
