/*
 * Implements every Audience Network ad callback with an empty body, so errors, loads, clicks and
 * impressions have no effect.
 */
package app.movie.details;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Used for FacebookAudienceNetwork
 */
public class NoOpAdListener implements AdListener {

    /**
     * The activity argument is accepted but not stored.
     */
    public NoOpAdListener(MovieDetailsActivity movieDetailsActivity) {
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
