package app.ui.setup;

import com.velrenor.ui.base.BaseActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Facebook Banner Ads Callbacks
 */
public class FacebookAdListener implements AdListener {

    /**
     * The activity argument is not stored, and every callback below does nothing.
     */
    public FacebookAdListener(BaseActivity baseActivity) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        //Ads Implementation Here if needed
    }

    @Override
    public void onAdLoaded(Ad ad) {
        //Ads Implementation Here if needed
    }

    @Override
    public void onAdClicked(Ad ad) {
        //Ads Implementation Here if needed
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        //Ads Implementation Here if needed
    }
}
