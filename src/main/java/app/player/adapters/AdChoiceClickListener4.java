/*
 * Handles a tap in an episode row's ad-choice dialog. It reads the ad network named in the
 * adapter's settings and starts that network's ad flow through the episode view holder. The
 * episode, the quality index and the context are passed along so that playback can go on after the
 * ad. The "Auto" setting picks a network from a random integer. The dialog is dismissed after
 * whichever branch runs, including when the name matches no case.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Context;

import com.appodeal.ads.Appodeal;

import app.util.text.TextBuilders;
import episodes.Episode;

public final class AdChoiceClickListener4 implements android.view.View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Episode linkInfo;
    public final int qualityIndex;
    public final Context context;
    public final Dialog dialog;

    public AdChoiceClickListener4(EpisodeAdapter.EpisodeViewHolder owner, Episode linkInfo, int qualityIndex, Context context, Dialog dialog) {
        this.owner = owner;
        this.linkInfo = linkInfo;
        this.qualityIndex = qualityIndex;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        EpisodeAdapter.EpisodeViewHolder owner = this.owner;
        Episode linkInfo = this.linkInfo;
        int qualityIndex = this.qualityIndex;
        Context context = this.context;
        Dialog dialog = this.dialog;
        // Matching is exact and case-sensitive. A null or unknown name matches no branch, so only
        // the dismiss below runs.
        String provider = owner.adapter.sessionProvider.getSettings().getAdNetwork();
        if ("StartApp".equals(provider)) {
            owner.adapter.startAppAd.showAd(new StartAppAdCompletionListener(owner, linkInfo, qualityIndex, context));
        } else if ("UnityAds".equals(provider)) {
            owner.loadUnityAd(linkInfo, qualityIndex, context);
        } else if ("Admob".equals(provider)) {
            owner.loadInterstitial(linkInfo, qualityIndex, context);
        } else if ("Facebook".equals(provider)) {
            owner.loadFacebookAd(linkInfo, qualityIndex, context);
        } else if ("Appodeal".equals(provider)) {
            // This branch registers AppodealInterstitialListener2 as the interstitial callbacks,
            // carrying the episode and quality index. No show call is made in this method.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(owner, context, linkInfo, qualityIndex));
        } else if ("Auto".equals(provider)) {
            // Results 0 to 3 pick StartApp, Unity, Facebook and Appodeal. Any other value, for
            // example 4, falls to the default Admob interstitial.
            int adType = TextBuilders.randomInt(5);
            switch (adType) {
                case 0:
                    owner.adapter.startAppAd.showAd(new StartAppAdCompletionListener(owner, linkInfo, qualityIndex, context));
                    break;
                case 1:
                    owner.loadUnityAd(linkInfo, qualityIndex, context);
                    break;
                case 2:
                    owner.loadFacebookAd(linkInfo, qualityIndex, context);
                    break;
                case 3:
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(owner, context, linkInfo, qualityIndex));
                    break;
                default:
                    owner.loadInterstitial(linkInfo, qualityIndex, context);
                    break;
            }
        }
        // Runs after every branch, so the chooser closes even when the ad loads later or no
        // network matched.
        dialog.dismiss();
    }
}
