/*
 * Shows an ad chosen by the ad-network setting when its view is clicked, then closes the dialog it
 * was built with. The media and url given at construction go to whichever show method of the
 * MediaActions owner runs.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.view.View;

import app.util.text.TextBuilders;
import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.base.BaseActivity;

public final class AdNetworkClickListener implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions owner;
    public final Media media;
    public final String url;
    public final Dialog dialog1;

    public AdNetworkClickListener(MediaActionsPresenter.MediaActions owner, Media media, String url, Dialog dialog1) {
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.dialog1 = dialog1;
    }

    @Override
    public final void onClick(View view) {
        MediaActionsPresenter.MediaActions owner = this.owner;
        Media media = this.media;
        String url = this.url;
        Dialog dialog1 = this.dialog1;
        // The setting is read on each click, so a change takes effect without rebuilding the
        // listener. Matching is exact and case-sensitive. A null or unlisted value matches no
        // branch, so no ad is shown, but the dialog is still dismissed.
        String adNetwork = owner.presenter.settings.getSettings().getAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            owner.showStartAppRewarded(media, url);
        } else if ("UnityAds".equals(adNetwork)) {
            owner.showUnityAd(media, url);
        } else if ("Admob".equals(adNetwork)) {
            owner.showRewardedAd(media, url);
        } else if ("Facebook".equals(adNetwork)) {
            owner.showInterstitialAd(media, url);
        } else if ("Appodeal".equals(adNetwork)) {
            // RewardCallbacks, holding owner, url and media, is registered right after show is
            // called.
            Appodeal.show((BaseActivity) owner.presenter.context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardCallbacks(owner, url, media));
        } else if ("Auto".equals(adNetwork)) {
            // Auto picks one of the four handlers at random. Any value outside 0 to 3 falls to the
            // default, which uses showRewardedAd.
            switch (TextBuilders.randomInt(4)) {
                case 0:
                    owner.showStartAppRewarded(media, url);
                    break;
                case 1:
                    owner.showUnityAd(media, url);
                    break;
                case 2:
                    owner.showRewardedAd(media, url);
                    break;
                case 3:
                    owner.showInterstitialAd(media, url);
                    break;
                default:
                    owner.showRewardedAd(media, url);
                    break;
            }
        }
        dialog1.dismiss();
    }
}
