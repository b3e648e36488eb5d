/*
 * StartApp load listener: once a rewarded ad is received, the activity's StartAppAd shows it at
 * once; a failed load is ignored, so no ad and no playback follow from this path.
 */
package app.streaming.detail;

import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final StreamingetailsActivity activity;

    public StartAppAdListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {}
}
