/*
 * Unity Ads listener bound to one Media: any finish starts playback and unregisters the listener,
 * and an error shows the ads-failed dialog.
 */
package app.streaming.detail;

import app.util.DialogPresenter;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsListener implements IUnityAdsListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public UnityAdsListener(StreamingetailsActivity streamingetailsActivity, Media movie) {
        this.activity = streamingetailsActivity;
        this.media = movie;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
        DialogPresenter.showAdsFailedDialog(this.activity);
    }

    @Override
    public void onUnityAdsStart(String str) {}

    @Override
    public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
        // Playback starts for every finish state, skipped included; the listener removed is the
        // one stored on the activity, which AdChoiceClickListener sets to the instance it
        // registers.
        StreamingetailsActivity streamingetailsActivity = this.activity;
        Media streamingModel = this.media;
        int i = StreamingetailsActivity.requestCode;
        streamingetailsActivity.playAfterAd(streamingModel);
        UnityAds.removeListener(this.activity.unityListener);
    }

    @Override
    public void onUnityAdsReady(String str) {}
}
