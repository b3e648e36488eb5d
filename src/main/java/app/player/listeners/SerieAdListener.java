/*
 * Ad listener whose load-failure callback does nothing; the constructor ignores the activity it
 * receives.
 */
package app.player.listeners;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class SerieAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError it) {
    }

    public SerieAdListener(SerieDetailsActivity activity) {
    }
}
