/*
 * Decides what the play button does for a Media by checking, in order, the Wi-Fi requirement, a
 * missing stream link, VIP access, ad-unlock mode and premium status. The outcome is a dialog
 * (Wi-Fi, no stream or premium), stream selection, or opening the streams.
 */
package app.streaming.detail;

import android.view.View;

import app.util.ConnectivityUtils;
import app.util.DialogPresenter;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public PlayButtonClickListener(StreamingetailsActivity streamingetailsActivity, Media movieDetails) {
        this.activity = streamingetailsActivity;
        this.media = movieDetails;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        Media movie = this.media;
        // The Wi-Fi check applies only when the "wifi_check" preference is on; it defaults to off.
        if (streamingetailsActivity.sharedPreferences.getBoolean("wifi_check", false) && ConnectivityUtils.isWifiUnavailable(streamingetailsActivity)) {
            DialogPresenter.showWifiDialog(streamingetailsActivity);
        } else if (movie.getLink().isEmpty()) {
            DialogPresenter.showNoStreamDialog(streamingetailsActivity);
        } else if (movie.getVip() == 1 && streamingetailsActivity.authManager.getUser().getPremium().intValue() == 1) {
            streamingetailsActivity.adManager.clearLinks();
            streamingetailsActivity.openStreams(movie);
        } else if (streamingetailsActivity.settingsManager.getConfig().getWatchAdsToUnlock() == 1 && movie.getVip() != 1 && streamingetailsActivity.authManager.getUser().getPremium().intValue() == 0) {
            streamingetailsActivity.openStreamSelection(movie);
        } else if (streamingetailsActivity.settingsManager.getConfig().getWatchAdsToUnlock() != 0 || movie.getVip() != 0) {
            if (streamingetailsActivity.authManager.getUser().getPremium().intValue() != 1 || movie.getVip() != 0) {
                DialogPresenter.showPremiumDialog(streamingetailsActivity);
            } else {
                streamingetailsActivity.openStreams(movie);
            }
        } else {
            // With watch-ads 0 and VIP 0, anyone may play, premium or not.
            streamingetailsActivity.openStreams(movie);
        }
    }
}
