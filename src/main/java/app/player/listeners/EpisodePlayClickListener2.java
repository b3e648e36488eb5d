/*
 * Decides what happens when an episode in a season list is tapped: play it directly, offer a
 * watch-ads-to-unlock dialog, or show a premium or no-stream message. The choice rests on the
 * controller's position flag, the ad-size value read from its settings and the remote
 * watchAdsToUnlock setting. The unlock dialog wires its ad, go-pro and close buttons to listeners
 * that receive the same holder, episode, position and dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import episodes.Episode;
import app.player.listeners.SeasonsAdapter.SeasonViewHolder;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;

public final class EpisodePlayClickListener2 implements View.OnClickListener {
    public final SeasonViewHolder seriesHolder;
    public final Episode episode;
    public final int position;

    public EpisodePlayClickListener2(SeasonViewHolder seriesHolder, Episode episode, int position) {
        this.seriesHolder = seriesHolder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Episodes with a null or empty video list never reach the play or unlock logic.
        if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
            DownloadController adapter = seriesHolder.controller;
            // Premium flag 1 together with an ad-size value of 1 plays at once after the stored
            // token is read.
            if (adapter.position == 1 && TextBuilders.getAdSize(adapter.settings) == 1) {
                seriesHolder.controller.appSettings.getToken();
                seriesHolder.chooseStream(episode, position);
            } else {
                // This check is reached only when the premium flag or the ad-size value differs
                // from 1.
                if (seriesHolder.controller.remoteConfig.getSettings().getWatchAdsToUnlock() == 1) {
                    DownloadController adapter1 = seriesHolder.controller;
                    // The dialog appears only for non-premium content with ad-size 0. The method
                    // then returns, skipping the fallbacks below.
                    if (adapter1.position != 1 && TextBuilders.getAdSize(adapter1.settings) == 0) {
                        Dialog dialog = new Dialog(seriesHolder.controller.context);
                        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_subscribe, false));
                        TextBuilders.copyDialogParams(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window is anchored
                        // at the bottom and fills the screen.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new AdNetworkClickListener(seriesHolder, episode, position, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsOpenClickListener(seriesHolder, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener2(dialog));
                        dialog.show();
                        // The prepared layout params are applied to the window only after show().
                        dialog.getWindow().setAttributes(params);
                        return;
                    }
                }
                // Fallback order: watchAdsToUnlock 0 with position 0 plays, then ad-size 1 with
                // position 0 plays. Anything else shows the premium dialog. For example,
                // watchAdsToUnlock 1, position 0 and ad-size 2 skip the dialog above and land
                // there.
                if (seriesHolder.controller.remoteConfig.getSettings().getWatchAdsToUnlock() == 0 && seriesHolder.controller.position == 0) {
                    seriesHolder.chooseStream(episode, position);
                } else if (TextBuilders.getAdSize(seriesHolder.controller.settings) == 1 && seriesHolder.controller.position == 0) {
                    seriesHolder.chooseStream(episode, position);
                } else {
                    DialogPresenter.showPremiumDialog(seriesHolder.controller.context);
                }
            }
        } else {
            DialogPresenter.showNoStreamEpisodeDialog(seriesHolder.controller.context);
        }
    }
}
