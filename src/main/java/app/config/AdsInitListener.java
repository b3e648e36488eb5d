/*
 * Provides one shared listener instance, held in the static field, for Google Mobile Ads
 * initialization completion; its callback reads the application context from
 * EasyPlexApp.appContext into a local.
 */
package app.config;

import android.content.Context;

import com.velrenor.EasyPlexApp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener
implements OnInitializationCompleteListener {
    public static final AdsInitListener instance = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Context context = EasyPlexApp.appContext;
    }
}
