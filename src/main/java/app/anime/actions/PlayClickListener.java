/*
 * Decides what clicking an episode's play control does. An active Wi-Fi-only preference without
 * Wi-Fi shows a Wi-Fi dialog, and an episode without videos shows a no-stream dialog. Otherwise
 * mediaId, the ad size from sourceSettings and the watch-ads-to-unlock setting choose between
 * playing directly, offering a watch-ads or subscribe sheet, and showing the premium dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.util.ConnectivityUtils;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;
import com.velrenor.R;
import episodes.Episode;

public final class PlayClickListener implements View.OnClickListener {
    public final DetailActionHandler.EpisodeViewHolder listener;

    public final Episode episode;

    public final int position;

    public PlayClickListener(DetailActionHandler.EpisodeViewHolder listener, Episode episode,
                             int position) {
        this.listener = listener;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The Wi-Fi check runs before any stream check and returns early, so nothing else happens
        // while the preference is on and Wi-Fi is unavailable.
        if (listener.handler.prefs.getBoolean("wifi_check", false) && ConnectivityUtils.isWifiUnavailable(listener.handler.context)) {
            DialogPresenter.showWifiDialog(listener.handler.context);
            return;
        }

        // Null and empty video lists are treated the same, so resolveAndPlay is never reached with
        // no sources.
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            DialogPresenter.showNoStreamEpisodeDialog(listener.handler.context);
        } else {

            // Branches are tried in order and the first match wins. For example, mediaId 0 with
            // watch-ads 1 and ad size 0 opens the subscribe sheet, while mediaId 1 with ad size 0
            // matches no play branch and ends at the premium dialog.
            if (listener.handler.mediaId == 1 && TextBuilders.getAdSize(listener.handler.sourceSettings) == 1) {
                // getToken is called before resolving, in this branch only.
                listener.handler.extraConfig.getToken();
                listener.resolveAndPlay(episode, position);
            } else if (listener.handler.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && listener.handler.mediaId != 1 && TextBuilders.getAdSize(listener.handler.sourceSettings) == 0) {
                final Dialog episodeDownloadDialog = new Dialog(listener.handler.context);

                // The sheet uses dialog_subscribe and is placed at the bottom at full width and
                // height through the params applied after show.
                final WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                        TextBuilders.showConfiguredWindow(episodeDownloadDialog, 1, R.layout.dialog_subscribe, false));

                TextBuilders.copyDialogParams(episodeDownloadDialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                final View streamOnline = episodeDownloadDialog.findViewById(R.id.view_watch_ads_to_play);

                // Watching an ad hands off to AdNetworkClickListener with the episode, its
                // position and this dialog.
                streamOnline.setOnClickListener(new AdNetworkClickListener(listener, episode, position, episodeDownloadDialog));

                final View settings = episodeDownloadDialog.findViewById(R.id.text_view_go_pro);
                settings.setOnClickListener(new OpenSettingsClickListener(listener, episodeDownloadDialog));


                final View cancel = episodeDownloadDialog.findViewById(R.id.bt_close);
                cancel.setOnClickListener(new DismissDialogClickListener(episodeDownloadDialog));

                episodeDownloadDialog.show();
                // Window attributes are set after show, so the bottom full-size layout applies to
                // the shown window.
                episodeDownloadDialog.getWindow().setAttributes(params);
            } else if (listener.handler.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && listener.handler.mediaId == 0) {
                listener.resolveAndPlay(episode, position);
            } else if (TextBuilders.getAdSize(listener.handler.sourceSettings) == 1 && listener.handler.mediaId == 0) {
                listener.resolveAndPlay(episode, position);
            } else {
                DialogPresenter.showPremiumDialog(listener.handler.context);
            }
        }
    }
}
