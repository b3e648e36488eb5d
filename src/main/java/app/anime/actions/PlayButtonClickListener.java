/*
 * Decides what the play button does for a media item from its premium flag, the
 * watch-ads-to-unlock setting and TextBuilders.getAdSize(adState): play straight away, offer a
 * bottom sheet to unlock by watching ads or going pro, or show the premium dialog. Playback
 * started here goes through fetchAndPlay with the captured history and media.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import java.util.Objects;

public final class PlayButtonClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;

    public final Media media;

    public final History history;

    public PlayButtonClickListener(AnimeDetailsActivity animeDetailsActivity, Media media, History history) {
        this.activity = animeDetailsActivity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Media media = this.media;
        History history = this.history;
        Objects.requireNonNull(animeDetailsActivity);
        // Premium media plays only when getAdSize returns 1, and the stored token is read before
        // playing.
        if (media.getPremium() == 1 && TextBuilders.getAdSize(animeDetailsActivity.adState) == 1) {
            animeDetailsActivity.settingsHelper.getToken();
            animeDetailsActivity.fetchAndPlay(history, media);
        } else if (animeDetailsActivity.appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && TextBuilders.getAdSize(animeDetailsActivity.adState) == 0) {
            final Dialog dialog2 = new Dialog(animeDetailsActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE; the dialog is non-cancelable, so back presses
            // and outside taps don't close it.
            dialog2.requestWindowFeature(1);
            dialog2.setContentView(R.layout.dialog_subscribe);
            dialog2.setCancelable(false);
            WindowManager.LayoutParams setTransparentWindowParams = TextBuilders.setTransparentWindowParams(0, dialog2.getWindow());
            TextBuilders.copyDialogParams(dialog2, setTransparentWindowParams);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size sheet
            // anchored to the bottom.
            setTransparentWindowParams.gravity = 80;
            setTransparentWindowParams.width = -1;
            setTransparentWindowParams.height = -1;
            dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.util.OpenSettingsListener(animeDetailsActivity, dialog2));
            dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdChooser(animeDetailsActivity, history, media, dialog2));
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(setTransparentWindowParams);
        } else if (animeDetailsActivity.appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            animeDetailsActivity.fetchAndPlay(history, media);
        } else if (TextBuilders.getAdSize(animeDetailsActivity.adState) == 1 && media.getPremium() == 0) {
            animeDetailsActivity.fetchAndPlay(history, media);
        } else {
            DialogPresenter.showPremiumDialog(animeDetailsActivity);
        }
    }
}
