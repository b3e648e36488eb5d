/*
 * Handles a Media delivered to onNext and picks an outcome: a no-stream dialog, immediate playback
 * through playAfterAd, a watch-to-unlock dialog, or a premium dialog. The tests run in order and
 * the first that holds wins. The row holder supplies the adapter's context, settings, ad-size
 * config and session provider.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaObserver implements k.d.o.b.h_2 {

    public final PlayerMediaAdsAdapter.AdViewHolder viewHolder;
    public final Media media;

    public MediaObserver(PlayerMediaAdsAdapter.AdViewHolder adViewHolder, Media media) {
        this.viewHolder = adViewHolder;
        this.media = media;
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        final Media currentMedia = (Media) o;
        // Check if link empty and play video
        if (currentMedia.getSeasons().get(0).getEpisodes().get(0).getLink().isEmpty()) {
            DialogPresenter.showNoStreamDialog(viewHolder.getOuter().context);
        } else if (currentMedia.getPremium() == 1 && TextBuilders.getAdSize(viewHolder.getOuter().appConfig) == 1) {
            viewHolder.getOuter().sessionProvider.getToken();
            PlayerMediaAdsAdapter.AdViewHolder.playAfterAd(viewHolder, currentMedia);
        } else if (viewHolder.getOuter().settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && TextBuilders.getAdSize(viewHolder.getOuter().appConfig) == 0) {
            final PlayerMediaAdsAdapter.AdViewHolder holder = this.viewHolder;
            final Media selectedMovie = currentMedia;
            Objects.requireNonNull(holder);
            final Dialog dialog = new Dialog(holder.getOuter().context);
            final WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.watch_to_unlock, false));
            TextBuilders.copyDialogParams(dialog, params);
            // -2 is WRAP_CONTENT, so the dialog window sizes to its layout. The params are applied
            // only after show, once the window exists.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new InterstitialChoiceClickListener(holder, selectedMovie, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsFromAdListener(holder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (viewHolder.getOuter().settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && currentMedia.getPremium() == 0) {
            PlayerMediaAdsAdapter.AdViewHolder.playAfterAd(viewHolder, currentMedia);
        } else if (TextBuilders.getAdSize(viewHolder.getOuter().appConfig) == 1 && currentMedia.getPremium() == 0) {
            PlayerMediaAdsAdapter.AdViewHolder.playAfterAd(viewHolder, currentMedia);
        } else {
            DialogPresenter.showPremiumDialog(viewHolder.getOuter().context);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
