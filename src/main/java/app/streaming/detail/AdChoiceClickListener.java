/*
 * Runs when the user picks the watch-an-ad option in a dialog: it reads the configured ad network
 * name from the activity's settings and starts a rewarded ad on that network. Playback is not
 * started here. The StartApp video listener, UnityAdsListener and RewardedVideoListener later call
 * playAfterAd with the same Media, while Admob and Facebook are handed to the activity's own show
 * methods. The dialog is dismissed after the branch runs.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public final class AdChoiceClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public AdChoiceClickListener(StreamingetailsActivity streamingetailsActivity, Media movieDetails, Dialog dialog) {
        this.activity = streamingetailsActivity;
        this.media = movieDetails;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        Media streamingModel = this.media;
        Dialog dialog = this.dialog;
        // Matching is exact and case-sensitive; a name that matches no branch shows no ad and only
        // dismisses the dialog.
        String adNetwork = streamingetailsActivity.settingsManager.getConfig().getAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            // The video listener is set before loading so the completion callback is in place;
            // StartAppAdListener shows the ad as soon as it is received.
            streamingetailsActivity.startAppAd.setVideoListener(() -> streamingetailsActivity.playAfterAd(streamingModel));
            streamingetailsActivity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(streamingetailsActivity));
        } else if ("UnityAds".equals(adNetwork)) {
            // If Unity has no ad ready, nothing is shown now, yet the listener below is still
            // registered.
            if (UnityAds.isReady()) {
                UnityAds.show(streamingetailsActivity, "rewardedVideo");
            }
            // The listener is stored on the activity so that UnityAdsListener can remove that same
            // instance when the ad finishes.
            streamingetailsActivity.unityListener = new UnityAdsListener(streamingetailsActivity, streamingModel);
            UnityAds.addListener(streamingetailsActivity.unityListener);
        } else if ("Admob".equals(adNetwork)) {
            streamingetailsActivity.showAdmobAd(streamingModel);
        } else if ("Facebook".equals(adNetwork)) {
            streamingetailsActivity.showFacebookAd(streamingModel);
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.show(streamingetailsActivity, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(streamingetailsActivity, streamingModel));
        } else if ("Auto".equals(adNetwork)) {
            streamingetailsActivity.random = new Random();
            // nextInt(4) yields 0 to 3 with equal chance: 0 picks StartApp, 1 Unity, 2 Admob and 3
            // Facebook.
            int nextInt = streamingetailsActivity.random.nextInt(4);
            if (nextInt != 0) {
                if (nextInt == 1) {
                    if (UnityAds.isReady()) {
                        UnityAds.show(streamingetailsActivity, "rewardedVideo");
                    }
                    streamingetailsActivity.unityListener = new UnityAdsListener(streamingetailsActivity, streamingModel);
                    UnityAds.addListener(streamingetailsActivity.unityListener);
                } else if (nextInt == 2) {
                    streamingetailsActivity.showAdmobAd(streamingModel);
                } else if (nextInt != 3) {
                    streamingetailsActivity.showAdmobAd(streamingModel);
                } else {
                    streamingetailsActivity.showFacebookAd(streamingModel);
                }
            } else {
                streamingetailsActivity.startAppAd.setVideoListener(() -> streamingetailsActivity.playAfterAd(streamingModel));
                streamingetailsActivity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(streamingetailsActivity));
            }
        }
        // Runs after every branch, including the no-match case, so the choice dialog closes
        // whatever network was picked.
        dialog.dismiss();
    }
}
