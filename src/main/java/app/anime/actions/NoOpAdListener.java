/*
 * Ad listener whose constructor ignores the given activity and whose load-failure callback does
 * nothing, so failed ad loads go unhandled.
 */
package app.anime.actions;

import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class NoOpAdListener extends AdListener {
    public NoOpAdListener(AnimeDetailsActivity animeDetailsActivity) {

    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {

    }
}
