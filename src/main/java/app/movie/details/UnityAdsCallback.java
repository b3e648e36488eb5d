/*
 * Reacts to video ad events. When an ad finishes, the quality chooser opens for the media. When
 * the SDK reports an error, the ads-failed dialog is shown. Ready and start events are ignored.
 */
package app.movie.details;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.util.DialogPresenter;

public class UnityAdsCallback implements IUnityAdsListener {

    public final MovieDetailsActivity activity;
    public final Media media;

    public UnityAdsCallback(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // FinishState is not checked, so a skipped or errored finish also leads to the chooser.
        this.activity.showQualityChooser(media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        DialogPresenter.showAdsFailedDialog(activity);
    }
}
