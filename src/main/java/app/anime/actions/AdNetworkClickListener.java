/*
 * Click handler that shows a rewarded ad for one episode, picking the routine from the default
 * rewarded network in the parent's settings, then dismisses the dialog. Each known network name
 * maps to one show method, and "Auto" draws one of the four at random. Any other value, including
 * null, shows nothing but still closes the dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import java.util.Random;

import episodes.Episode;

public final class AdNetworkClickListener implements View.OnClickListener {
    public final DetailActionHandler.EpisodeViewHolder owner;
    public final Episode source;
    public final int index;
    public final Dialog dialog;

    public AdNetworkClickListener(final DetailActionHandler.EpisodeViewHolder owner, final Episode source, final int index, final Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailActionHandler.EpisodeViewHolder owner = this.owner;
        Episode source = this.source;
        int index = this.index;
        Dialog dialog = this.dialog;
        // equals is called on the literals, so a null setting falls through every branch without
        // throwing.
        final String network = owner.parent.settingsProvider.getSettings().getDefaultRewardedNetworkAds();
        if ("StartApp".equals(network)) {
            owner.showStartAppRewarded(source, index);
        } else if ("UnityAds".equals(network)) {
            owner.showUnityAd(source, index);
        } else if ("Admob".equals(network)) {
            owner.showRewardedAd(source, index);
        } else if ("Facebook".equals(network)) {
            owner.showInterstitialAd(source, index);
        } else if ("Auto".equals(network)) {
            // "Auto" picks one of the four networks at random
            owner.parent.random = new Random();
            // nextInt(4) returns 0 to 3, and 3 lands in default: a draw of 2 shows the
            // interstitial, a draw of 3 the rewarded ad.
            int e = owner.parent.random.nextInt(4);
            switch (e) {
                case 0:
                    owner.showStartAppRewarded(source, index);
                    break;
                case 1:
                    owner.showUnityAd(source, index);
                    break;
                case 2:
                    owner.showInterstitialAd(source, index);
                    break;
                default:
                    owner.showRewardedAd(source, index);
                    break;
            }
        }

        dialog.dismiss();
    }
}
