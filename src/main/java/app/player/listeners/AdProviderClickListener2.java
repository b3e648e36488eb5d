/*
 * Dispatches a tap to one rewarded-ad path on the outer DownloadController and hands each path the
 * media, episode and video index. The path is chosen by the default rewarded network name in the
 * remote config. The name is matched exactly against five provider names plus "Auto", which picks
 * one of those five paths at random. A null or unmatched name shows no ad, and in every case the
 * dialog is dismissed last.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import episodes.Episode;

import java.util.Random;

public final class AdProviderClickListener2 implements View.OnClickListener {
    /** Shows a rewarded ad from the configured provider, then dismisses the dialog */
    public final DownloadController.SeasonViewHolder owner;
    public final Episode streams;
    public final Media media;
    public final Dialog dialog;
    public final int index;
    public AdProviderClickListener2(DownloadController.SeasonViewHolder owner, Media media, Episode streams, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

                String provider = this.owner.outer.remoteConfig.getSettings().getDefaultRewardedNetworkAds();
                if ("StartApp".equals(provider)) {
                    this.owner.outer.showStartAppVideo(this.media, this.streams, this.index);
                } else if ("UnityAds".equals(provider)) {
                    DownloadController controller = this.owner.outer;
                    // Registers a new UnityAdsRewardListener with UnityAds and also stores it in
                    // controller.unityAdsListener, replacing any earlier reference there.
                    UnityAds.addListener(controller.unityAdsListener = new UnityAdsRewardListener(controller, this.media, this.streams, this.index));
                } else if ("Admob".equals(provider)) {
                    this.owner.outer.showRewardedAd(this.media, this.streams, this.index);
                } else if ("Facebook".equals(provider)) {
                    this.owner.outer.showFacebookInterstitial(this.media, this.streams, this.index);
                } else if ("Appodeal".equals(provider)) {
                    DownloadController controller = this.owner.outer;
                    // The cast needs controller.context to be a SerieDetailsActivity, or a
                    // ClassCastException is thrown before the rewarded callbacks are set.
                    Appodeal.show((SerieDetailsActivity) controller.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(controller, this.media, this.streams, this.index));
                } else if ("Auto".equals(provider)) {
                    DownloadController controller = this.owner.outer;
                    // Picks one of the five providers at random
                    int nextInt = (controller.random = new Random()).nextInt(5);
                    // nextInt(5) returns 0 to 4, mapped as 0 StartApp, 1 UnityAds, 2 Facebook, 3
                    // Appodeal and 4 AdMob rewarded. For example, 3 fails the first three checks
                    // and takes the else at the fourth. Each tap also stores a new Random in
                    // controller.random.
                    if (nextInt != 0) {
                        if (nextInt != 1) {
                            if (nextInt != 2) {
                                if (nextInt != 3) {
                                    controller.showRewardedAd(this.media, this.streams, this.index);
                                } else {
                                    Appodeal.show((SerieDetailsActivity) controller.context, 128);
                                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(controller, this.media, this.streams, this.index));
                                }
                            } else {
                                controller.showFacebookInterstitial(this.media, this.streams, this.index);
                            }
                        } else {
                            UnityAds.addListener(controller.unityAdsListener = new UnityAdsRewardListener(controller, this.media, this.streams, this.index));
                        }
                    } else {
                        controller.showStartAppVideo(this.media, this.streams, this.index);
                    }
                }
                // Runs after whichever branch ran, and also when provider is null or unmatched,
                // because a string constant's equals(null) is false for every check.
                this.dialog.dismiss();

    }
}
