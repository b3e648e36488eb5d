/*
 * On click, plays a media item's preview. If the user turned on the wifi_check preference and
 * Wi-Fi is unavailable, it shows a Wi-Fi dialog instead.
 */
package app.movie.details;

import android.view.View;

import app.util.ConnectivityUtils;
import app.util.DialogPresenter;
import app.util.ImageLoader;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public DownloadClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        // The preview path, title and backdrop are read up front and passed together to
        // ImageLoader.startTrailer.
        String url = media.getPreviewPath();
        String title = media.getTitle();
        String backdrop = media.getBackdropPath();
        // wifi_check defaults to false, so with no stored value the trailer starts. The
        // short-circuit then skips the connectivity check entirely.
        if (this.activity.prefs.getBoolean("wifi_check", false) && ConnectivityUtils.isWifiUnavailable(this.activity)) {
            DialogPresenter.showWifiDialog(this.activity);
        } else {
            ImageLoader.startTrailer(this.activity, url, title, backdrop);
        }
    }
}
