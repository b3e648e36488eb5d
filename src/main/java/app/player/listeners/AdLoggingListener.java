/*
 * Receives ad callbacks for errors, loads, clicks and impressions and ignores each one, since all
 * four handler bodies are empty.
 */
package app.player.listeners;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class AdLoggingListener implements AdListener {
    /**
     * The activity argument is accepted but not stored.
     */
    public AdLoggingListener(SerieDetailsActivity serieDetailsActivity) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
