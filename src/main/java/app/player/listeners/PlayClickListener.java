/*
 * Play button handler on the series details screen that starts the media's trailer with its title
 * and backdrop, unless a wifi check stops it.
 */
package app.player.listeners;

import android.view.View;

import app.util.ConnectivityUtils;
import app.util.DialogPresenter;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class PlayClickListener
        implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public PlayClickListener(final SerieDetailsActivity activity,
                             final Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(final View view) {
        String trailerUrl = this.media.getTrailerId();
        String title = this.media.getTitle();
        String backdropPath = this.media.getBackdropPath();
        // When the wifi_check preference is on (default off) and ConnectivityUtils reports no
        // wifi, only the wifi dialog is shown and the trailer does not start; with the preference
        // off, it starts on any connection.
        if (this.activity.preferences.getBoolean("wifi_check", false)
                && ConnectivityUtils.isWifiUnavailable(this.activity)) {
            DialogPresenter.showWifiDialog(this.activity);
        } else {
            ImageLoader.startTrailer(this.activity, trailerUrl, title, backdropPath);
        }
    }
}
