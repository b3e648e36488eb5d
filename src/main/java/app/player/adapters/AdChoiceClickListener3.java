/*
 * Handles a tap on the watch-ads button of a movie row's unlock dialog. It reads the ad network
 * name from the adapter's adConfig settings and starts the matching interstitial path, either
 * through MediaListAdapter's static helpers or directly through the StartApp or Appodeal SDK. It
 * then dismisses the dialog. Starting playback is left to the listener object each path creates
 * with the adapter and the media.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.util.text.TextBuilders;

/**
 * Keeps the row holder so the click can reach the owning adapter through holder.adapter, and keeps
 * the dialog so the click can close it.
 */
public final class AdChoiceClickListener3 implements View.OnClickListener{

    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public AdChoiceClickListener3(MediaListAdapter.MediaViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ((EasyPlexMainPlayer)holder.adapter.player).hideAdBanner(true);
        // Each comparison calls equals on the literal, so a null network name matches no branch.
        // In that case only the banner hide and the dismiss run.
        String interstitial = holder.adapter.adConfig.getSettings().getAdNetwork();
        if ("StartApp".equals(interstitial)) {
            holder.adapter.startAppAd.showAd(new MediaAdDisplayListener(holder.adapter, media));
        } else if ("UnityAds".equals(interstitial)) {
            MediaListAdapter.showUnityInterstitial(holder.adapter, media);
        } else if ("Admob".equals(interstitial)) {
            MediaListAdapter.showAdmobInterstitial(holder.adapter, media);
        } else if ("Facebook".equals(interstitial)) {
            MediaListAdapter.showFacebookInterstitial(holder.adapter, media);
        } else if ("Appodeal".equals(interstitial)) {
            // For Appodeal, this click only registers AppodealInterstitialCallbacks, which are
            // built with the adapter and the media.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(holder.adapter, media));
        } else if ("Auto".equals(interstitial)) {
            // In Auto mode a network is picked at random. Values 0 to 4 map to StartApp, Unity,
            // AdMob, Facebook and Appodeal in that order, and any other value falls back to AdMob.
            int i = TextBuilders.randomInt(5);
            switch (i) {
                case 0:
                    holder.adapter.startAppAd.showAd(new MediaAdDisplayListener(holder.adapter, media));
                    break;
                case 1:
                    MediaListAdapter.showUnityInterstitial(holder.adapter, media);
                    break;
                case 2:
                    MediaListAdapter.showAdmobInterstitial(holder.adapter, media);
                    break;
                case 3:
                    MediaListAdapter.showFacebookInterstitial(holder.adapter, media);
                    break;
                case 4:
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(holder.adapter, media));
                    break;
                default:
                    MediaListAdapter.showAdmobInterstitial(holder.adapter, media);
            }

        }
        // The dialog is dismissed right after the ad path starts, not after the ad ends, so it is
        // gone even while an ad is still loading.
        dialog.dismiss();
    }
}
