/*
 * Ad listener that ignores load failures. Its constructor discards the activity it receives, so
 * the listener keeps no state.
 */
package app.movie.details;

import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class EmptyAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError error) {

    }

    public EmptyAdListener(MovieDetailsActivity activity) {
    }
}
