/*
 * Decides what a tap on an episode does: play it, offer an ad to unlock it, or show a no-stream or
 * premium dialog. The checks run in order and the first match wins. They use the episode's videos,
 * the controller's getPlaybackPosition value, TextBuilders.getAdSize of the episode repository and
 * the watch-ads-to-unlock setting.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import episodes.Episode;
import player.controller.PlayerViewModel;

import java.util.Objects;

public final class UnlockWatchClickListener implements android.view.View.OnClickListener {

    public final Episode episode;
    public final EpisodeListAdapter.InterstitialOwner holder;
    public final int position;

    public UnlockWatchClickListener(EpisodeListAdapter.InterstitialOwner holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListAdapter.InterstitialOwner presenter = this.holder;
        Episode episode = this.episode;
        int position = this.position;
        Objects.requireNonNull(presenter);
        // With no videos, the no-stream dialog is shown whatever the other values are.
        if (episode.getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(presenter.adapter.context);
        } else if (((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getPlaybackPosition().intValue() == 1 && TextBuilders.getAdSize(presenter.adapter.episodeRepository) == 1) {
            presenter.adapter.sourceRepository.getToken();
            presenter.playEpisode(episode, position, presenter.adapter.context);
        } else if (presenter.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getPlaybackPosition().intValue() != 1 && TextBuilders.getAdSize(presenter.adapter.episodeRepository) == 0) {
            Context context = presenter.adapter.context;
            Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.watch_to_unlock, false);
            WindowManager.LayoutParams wlp = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
            TextBuilders.copyDialogParams(dialog, wlp);
            // -2 is WRAP_CONTENT, so the dialog sizes to its layout; these params reach the window
            // only after show().
            wlp.width = -2;
            wlp.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(presenter, episode, position, context, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(wlp);
        } else if (presenter.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getPlaybackPosition().intValue() == 0) {
            presenter.playEpisode(episode, position, presenter.adapter.context);
        } else if (TextBuilders.getAdSize(presenter.adapter.episodeRepository) == 1 && ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getPlaybackPosition().intValue() == 0) {
            presenter.playEpisode(episode, position, presenter.adapter.context);
        } else {
            DialogPresenter.showPremiumDialog(presenter.adapter.context);
        }
    }
}
