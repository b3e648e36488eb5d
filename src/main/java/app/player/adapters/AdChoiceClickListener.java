/*
 * Handles a tap that starts an interstitial for an episode. It reads the configured ad network
 * from the settings and starts that network's flow through the holder or its adapter, then closes
 * the dialog. The holder, episode, position, context and dialog are fixed at construction and
 * passed on unchanged to each network's handler.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import episodes.Episode;
import app.util.text.TextBuilders;

import com.appodeal.ads.Appodeal;

public final class AdChoiceClickListener implements View.OnClickListener {
    public final EpisodeListAdapter.InterstitialOwner holder;
    public final Episode adItem;
    public final int position;
    public final Context context;
    public final Dialog dialog;

    public AdChoiceClickListener(EpisodeListAdapter.InterstitialOwner holder, Episode adItem, int position, Context context, Dialog dialog) {
        this.holder = holder;
        this.adItem = adItem;
        this.position = position;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String adType = holder.adapter.settingsProvider.getSettings().getAdNetwork();
        // The names are compared with equals on the literal, so a null or unknown setting matches
        // no branch and only the dialog is dismissed.
        if ("StartApp".equals(adType)) {
            holder.adapter.startAppAd.showAd(new StartAppDisplayListener(holder, adItem, position, context));
        } else if ("UnityAds".equals(adType)) {
            holder.showUnity(adItem, position, context);
        } else if ("Admob".equals(adType)) {
            holder.loadAdmob(adItem, position, context);
        } else if ("Facebook".equals(adType)) {
            holder.loadFacebook(adItem, position, context);
        } else if ("Appodeal".equals(adType)) {
            // For Appodeal this registers an AppodealInterstitialListener for this episode and
            // position as the interstitial callbacks.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(holder, context, adItem, position));
        } else if ("Auto".equals(adType)) {
            // Auto maps the random result as 0 StartApp, 1 Unity, 2 Facebook and 3 Appodeal; any
            // other result, such as 4, falls to AdMob in the default case.
            switch (TextBuilders.randomInt(5)) {
                case 0:
                    // Startapp
                    holder.adapter.startAppAd.showAd(new StartAppDisplayListener(holder, adItem, position, context));
                    break;
                case 1:
                    // UnityAds
                    holder.showUnity(adItem, position, context);
                    break;
                case 2:
                    // Facebook
                    holder.loadFacebook(adItem, position, context);
                    break;
                case 3:
                    // Appodeal
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(holder, context, adItem, position));
                    break;
                default:
                    holder.loadAdmob(adItem, position, context);
            }
        }
        // Runs after every branch, including when no network matched, so the dialog closes whether
        // or not an ad flow started.
        dialog.dismiss();
    }
}
