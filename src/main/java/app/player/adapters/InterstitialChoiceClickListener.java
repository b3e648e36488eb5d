/*
 * Handles the tap that accepts watching an ad before a Media plays. It hides the player's banner,
 * picks the ad network named in settings and starts that network's interstitial flow through the
 * holder, then dismisses the dialog. Playback is left to the network-specific listener or holder
 * method.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.View;

import app.util.text.TextBuilders;
import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class InterstitialChoiceClickListener implements android.view.View.OnClickListener {

    public final Dialog dialog;
    public final Media media;
    public final PlayerMediaAdsAdapter.AdViewHolder owner;

    public InterstitialChoiceClickListener(PlayerMediaAdsAdapter.AdViewHolder owner, Media media, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerMediaAdsAdapter.AdViewHolder presenter = this.owner;
        Media media = this.media;
        Dialog dialog = this.dialog;
        ((EasyPlexMainPlayer) presenter.adapter.player).hideAdBanner(true);
        // Matched as exact, case-sensitive names; a value matching none of them starts no ad at
        // all but still dismisses the dialog.
        String choice = presenter.adapter.settingsProvider.getSettings().getAdNetwork();
        if ("StartApp".equals(choice)) {
            presenter.adapter.startAppAd.showAd(new StartAppAdListener(presenter, media));
        } else if ("UnityAds".equals(choice)) {
            presenter.showUnityInterstitial(media);
        } else if ("Admob".equals(choice)) {
            presenter.loadAdmobInterstitial(media);
        } else if ("Facebook".equals(choice)) {
            presenter.loadFacebookInterstitial(media);
        } else if ("Appodeal".equals(choice)) {
            Appodeal.setInterstitialCallbacks(new InterstitialListener(presenter, media));
        } else if ("Auto".equals(choice)) {
            // Values 0, 1, 3 and 4 select StartApp, Unity, Facebook and Appodeal; any other value,
            // including 2, falls to the AdMob default.
            switch (TextBuilders.randomInt(5)) {
                case 0:
                    presenter.adapter.startAppAd.showAd(new StartAppAdListener(presenter, media));
                    break;
                case 1:
                    presenter.showUnityInterstitial(media);
                    break;
                case 3:
                    presenter.loadFacebookInterstitial(media);
                    break;
                case 4:
                    Appodeal.setInterstitialCallbacks(new InterstitialListener(presenter, media));
                    break;
                default:
                    presenter.loadAdmobInterstitial(media);
            }
        }
        // Dismissed as soon as the ad call is started, not when the ad ends.
        dialog.dismiss();
    }
}
