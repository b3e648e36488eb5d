/*
 * Rewarded-video callbacks for the Appodeal SDK that act on one event only. When a video finishes,
 * the activity's showDownloadsDialog is called with the download, media and url captured at
 * construction. Load, show, close, expiry and click events are all ignored.
 */
package app.movie.details;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public class RewardedVideoDownloadCallbacks implements RewardedVideoCallbacks {

    public final Download download;
    public final Media media;
    public final String url;
    public final MovieDetailsActivity activity;

    public RewardedVideoDownloadCallbacks(final MovieDetailsActivity movieDetailsActivity,
                                          final Download download, final Media media, String url) {
        this.activity = movieDetailsActivity;
        this.download = download;
        this.media = media;
        this.url = url;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {

        // This fires on the finished event only, so closing the video early never opens the
        // downloads dialog.
        activity.showDownloadsDialog(download, media, url);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
