/*
 * Ad listener whose load-failure callback does nothing, so a failed load changes nothing here; the
 * fragment argument is not kept.
 */
package app.ui.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdFailureListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {

    }

    public AdFailureListener(final HomeFragment fragment) {
    }
}
