/*
 * Click listener that shows a rewarded ad for a media item, choosing the ad network from the
 * config's getAdNetwork value. Named networks call the matching holder method, Appodeal shows a
 * rewarded video and registers RewardedVideoCallbackHandler, and "Auto" picks one path at random;
 * after any branch, including an unmatched name, the dialog is dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.base.BaseActivity;

public final class RewardAdClickListener implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder owner;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder holder = this.owner;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Toast.makeText(holder.outer.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
        String network = holder.outer.settingsManager.getConfig().getAdNetwork();
        // Comparisons are exact and case-sensitive with the constant first, so a null network
        // matches nothing and the click only dismisses the dialog.
        if ("StartApp".equals(network)) {
            holder.showStartAppAd(media);
        } else if ("UnityAds".equals(network)) {
            holder.showUnityAd(media);
        } else if ("Admob".equals(network)) {
            holder.showAdmobAd(media);
        } else if ("Facebook".equals(network)) {
            holder.showFacebookAd(media);
        } else if ("Appodeal".equals(network)) {
            // Callbacks are registered right after show; the handler plays the media when the
            // rewarded video finishes.
            Appodeal.show((BaseActivity) holder.outer.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbackHandler(holder, media));
        } else if ("Auto".equals(network)) {
            // Cases 0 to 3 map to StartApp, Unity, Facebook and Appodeal; any other return value
            // falls to AdMob.
            switch (app.util.text.TextBuilders.randomInt(4)) {
                case 0: holder.showStartAppAd(media); break;
                case 1: holder.showUnityAd(media); break;
                case 2: holder.showFacebookAd(media); break;
                case 3:
                    Appodeal.show((BaseActivity) holder.outer.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbackHandler(holder, media));
                    break;
                default:
                    holder.showAdmobAd(media);
                    break;
            }
        }
        dialog.dismiss();
    }

    public RewardAdClickListener(StreamLoader.AnimeDetailsFragmentHolder owner, Media media, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }
}
