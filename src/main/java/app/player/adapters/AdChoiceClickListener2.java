/*
 * Handles a tap on an ad-choice entry. It hides the player's ad banner and reads the ad network
 * name from the adapter's settings. It then starts that network's interstitial flow for the tapped
 * media. Each flow gets both the adapter and the media, so playback can resume after the ad. The
 * dialog is dismissed in every case, even when the name matches no branch and no ad is requested.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.util.text.TextBuilders;

public final class AdChoiceClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View it) {

        // The holder, media and dialog are copied into locals once, so every branch works with the
        // same three references.
        final PlayerMediaAdapter.MediaViewHolder holder2=  this.owner;
        final Media media1 =   this.media;
        final Dialog dialog =    this.dialog;
        ((EasyPlexMainPlayer)holder2.adapter.player).hideAdBanner(true);
        final String selection=holder2.adapter.settingsProvider.getSettings().getAdNetwork();
        // The network names are matched with case-sensitive equals called on the literal, so a
        // null setting matches nothing and falls through to the dismiss.
        if ("StartApp".equals(selection)) {
            holder2.adapter.startAppAd.showAd(new MediaAdDisplayListener2(holder2.adapter, media1));

        } else if ("UnityAds".equals(selection)) {
            PlayerMediaAdapter.showUnityInterstitial(holder2.adapter,media1);

        } else if ("Admob".equals(selection)) {

            PlayerMediaAdapter.showAdmobInterstitial(holder2.adapter,media1);
        } else if ("Facebook".equals(selection)) {

            PlayerMediaAdapter.showFacebookInterstitial(holder2.adapter,media1);
        }
        else if ("Appodeal".equals(selection)) {

            // This only registers callbacks with Appodeal; nothing in this branch calls show.
            Appodeal.setInterstitialCallbacks( new AppodealInterstitialCallback(holder2.adapter, media1));
        } else if ("Auto".equals(selection)) {
            // In "Auto" mode the random value picks the network: 0 is StartApp, 1 is Unity, 3 is
            // Facebook and 4 is Appodeal. Case 2, and any other value, falls to the Admob default.
            int num= TextBuilders.randomInt(5);
            switch (num) {
                case 0:
                holder2.adapter.startAppAd.showAd( new MediaAdDisplayListener2(holder2.adapter, media1));
                    break;
                case 1:
                    PlayerMediaAdapter.showUnityInterstitial(holder2.adapter,media1);
                    break;
                case 3:
                    PlayerMediaAdapter.showFacebookInterstitial(holder2.adapter,media1);
                    break;
                case 4:
                    Appodeal.setInterstitialCallbacks( new AppodealInterstitialCallback(holder2.adapter, media1));
                    break;
                default:
                   PlayerMediaAdapter.showAdmobInterstitial(holder2.adapter,media1);
            }

        }

        // This runs after whichever branch was taken, so the dialog closes whether or not an ad
        // was requested.
        dialog.dismiss();
    }

    public AdChoiceClickListener2(PlayerMediaAdapter.MediaViewHolder owner, Media media, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    public final PlayerMediaAdapter.MediaViewHolder owner;
    public final Media media;
    public final Dialog dialog;
}
