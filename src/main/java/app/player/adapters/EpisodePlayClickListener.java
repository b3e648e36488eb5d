/*
 * Decides what tapping an episode row does. An episode without videos gets the no-stream dialog.
 * Otherwise three values are compared: the player view model's getPlaybackPosition value, the ad
 * size derived from the adapter settings, and the watch-ads-to-unlock setting. Depending on them
 * the episode plays, a watch-to-unlock dialog opens, or the premium dialog appears. The branches
 * are tested in order and the first match wins.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;
import player.controller.PlayerViewModel;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

public final class EpisodePlayClickListener implements View.OnClickListener{
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodePlayClickListener(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, int i) {
        this.holder = holder;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The empty-video check runs first, so no other branch is reached for an episode without
        // streams.
        if (episode.getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(holder.adapter.context);
        }
        else if (((PlayerViewModel)((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getPlaybackPosition().intValue() == 1 && TextBuilders.getAdSize(holder.adapter.settings) == 1) {
            holder.adapter.repository.getToken();
            holder.playEpisode(episode, position, holder.adapter.context);
        } else if (holder.adapter.sessionProvider.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerViewModel)((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getPlaybackPosition().intValue() != 1 && TextBuilders.getAdSize(holder.adapter.settings) == 0) {
            Context context = holder.adapter.context;
            Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.watch_to_unlock, false);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
            TextBuilders.copyDialogParams(dialog, params);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog window takes the size
            // of its content.
            params.width = -2;
            params.height = -2;
            View watchAdsView = dialog.findViewById(R.id.view_watch_ads_to_play);
            // The watch-ads button gets the holder, the episode, its position, the context and the
            // dialog.
            watchAdsView.setOnClickListener(new AdChoiceClickListener4(holder, episode, position, context, dialog));
            View view2 = dialog.findViewById(R.id.text_view_go_pro);
            view2.setOnClickListener(new SettingsDialogClickListener(context, dialog));
            View view3 = dialog.findViewById(R.id.bt_close);
            view3.setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.show();
            // The changed params are written back to the window only after show().
            dialog.getWindow().setAttributes(params);
        } else if (holder.adapter.sessionProvider.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerViewModel)((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getPlaybackPosition().intValue() == 0) {
            holder.playEpisode(episode, position, holder.adapter.context);
        } else if (TextBuilders.getAdSize(holder.adapter.settings) == 1 && ((PlayerViewModel)((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getPlaybackPosition().intValue() == 0) {
            holder.playEpisode(episode, position, holder.adapter.context);
        } else {
            // Every other combination ends here. Example: watch-ads 1, position value 1 and ad
            // size 0 fail all four earlier tests and show the premium dialog.
            DialogPresenter.showPremiumDialog(holder.adapter.context);
        }
    }
}
