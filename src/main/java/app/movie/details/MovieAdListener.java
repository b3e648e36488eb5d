/*
 * Unity Ads callback tied to one movie-details screen and one pending download. Only finish and
 * error act. A finished ad, whatever its finish state, opens the downloads dialog with the held
 * download, media and extra. An error shows the ads-failed dialog instead, and the ready and start
 * events are ignored.
 */
package app.movie.details;

import app.util.DialogPresenter;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class MovieAdListener implements IUnityAdsListener {

    public final MovieDetailsActivity activity;
    public final Download download;
    public final Media media;
    public final String extra;

    public MovieAdListener(MovieDetailsActivity activity, Download download, Media media, String extra) {
        this.activity = activity;
        this.download = download;
        this.media = media;
        this.extra = extra;
    }

    @Override
    public void onUnityAdsReady(String s) {
    }

    @Override
    public void onUnityAdsStart(String s) {
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        activity.showDownloadsDialog(download,media,extra);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        DialogPresenter.showAdsFailedDialog(activity);
    }
}
