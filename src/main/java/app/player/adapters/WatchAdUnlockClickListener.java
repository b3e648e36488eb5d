/*
 * Handles the watch-ad button in a live TV channel's unlock dialog. It hides the player's ad
 * banner, starts an interstitial from the ad network named in the adapter's settings, and
 * dismisses the dialog. Each network gets the adapter and media so that its ad flow can start the
 * stream. The Admob, Facebook and Appodeal listener classes in this package do so when their ad is
 * closed. "Auto" draws a random integer to choose the network.
 */
package app.player.adapters;

import android.app.Dialog;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.util.text.TextBuilders;

public final class WatchAdUnlockClickListener implements android.view.View.OnClickListener {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;
    public final Dialog dialog;

    public WatchAdUnlockClickListener(LiveTvAdapter.LiveTvViewHolder owner, Media media, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        LiveTvAdapter.LiveTvViewHolder owner = this.owner;
        Media media = this.media;
        Dialog dialog = this.dialog;
        ((EasyPlexMainPlayer) owner.adapter.context).hideAdBanner(true);
        // Exact, case-sensitive match. A name outside these six hides the banner and closes the
        // dialog without showing an ad.
        String adNet = owner.adapter.settingsProvider.getSettings().getAdNetwork();
        if ("StartApp".equals(adNet)) {
            LiveTvAdapter adapter = owner.adapter;

            // The display listener gets the adapter and the media so it can continue with this
            // channel.
            adapter.startAppAd.showAd(new LiveTvStartAppDisplayListener(adapter, media));
        } else if ("UnityAds".equals(adNet)) {
            LiveTvAdapter.showUnityInterstitial(owner.adapter, media);
        } else if ("Admob".equals(adNet)) {
            LiveTvAdapter.showAdmobInterstitial(owner.adapter, media);
        } else if ("Facebook".equals(adNet)) {
            LiveTvAdapter.showFacebookInterstitial(owner.adapter, media);
        } else if ("Appodeal".equals(adNet)) {
            LiveTvAdapter adapter = owner.adapter;
            // Appodeal is only given callbacks here. AppodealInterstitialCallbacks2 shows the ad
            // once one reports as loaded, and starts the stream when it closes.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks2(adapter, media));
        } else if ("Auto".equals(adNet)) {
            // Values 0 to 4 pick StartApp, Unity, Admob, Facebook and Appodeal in that order.
            int randomNum = TextBuilders.randomInt(5);
            switch (randomNum) {
                case 0: {
                    LiveTvAdapter adapter = owner.adapter;
                    adapter.startAppAd.showAd(new LiveTvStartAppDisplayListener(adapter, media));
                    break;
                }
                case 1:
                    LiveTvAdapter.showUnityInterstitial(owner.adapter, media);
                    break;
                case 2:
                    LiveTvAdapter.showAdmobInterstitial(owner.adapter, media);
                    break;
                case 3:
                    LiveTvAdapter.showFacebookInterstitial(owner.adapter, media);
                    break;
                case 4: {
                    LiveTvAdapter adapter = owner.adapter;
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks2(adapter, media));
                    break;
                }
                // Any value outside 0 to 4 falls back to the Admob interstitial.
                default:
                    LiveTvAdapter.showAdmobInterstitial(owner.adapter, media);
                    break;
            }
        }
        // Runs after every branch, so the dialog closes whether or not an ad was started.
        dialog.dismiss();
    }
}
