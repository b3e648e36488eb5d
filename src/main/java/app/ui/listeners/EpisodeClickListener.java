/*
 * Decides what a tap on an episode row does. It looks at whether the episode has a link, its
 * premium flag, the ad-size value derived from the auth manager, and the watch-ads-to-unlock
 * setting. The branches are tried in order and the first match wins. Depending on the branch, it
 * plays the episode through the owning callback, shows a bottom subscribe dialog whose buttons
 * hand off to other listeners, or shows a no-stream or premium dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

public final class EpisodeClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;
    public final LatestEpisodes episodes;
    /**
     * Adapter position of the tapped row, passed unchanged to playEpisode and to the reward
     * listener.
     */
    public final int position;

    public EpisodeClickListener(LatestEpisodesAdapter.EpisodeListCallback owner, LatestEpisodes episodes, int position) {
        this.owner = owner;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback holder = this.owner;
        LatestEpisodes episode = this.episodes;
        final int position = this.position;

        // Checked first, so an episode without a link never reaches any premium or ad logic.
        if (episode.getLink().isEmpty()) {
            DialogPresenter.showNoStreamDialog(holder.outer.context);
        } else if (episode.getPremium() == 1 && TextBuilders.getAdSize(holder.outer.authManager) == 1) {
            // Premium episode with ad-size value 1: getToken is called only for its effect, with
            // its result discarded, before the episode plays.
            holder.outer.adConfig.getToken();
            holder.playEpisode(episode, position);

        } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && TextBuilders.getAdSize(holder.outer.authManager) == 0) {
            // Reached only when unlocking by ads is on, the episode is not premium and the ad-size
            // value is 0.
            final Dialog dialog = new Dialog(holder.outer.context);


            WindowManager.LayoutParams dialogParams = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_subscribe, false));
            TextBuilders.copyDialogParams(dialog, dialogParams);


            dialogParams.gravity = Gravity.BOTTOM;
            dialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new AdRewardClickListener(holder, episode, position, dialog));

            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new SettingsOpenDialogClickListener(holder, dialog));
            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new CancelDialogClickListener(dialog));

            dialog.show();
            // The bottom, full-width and full-height params edited above take effect only here,
            // after show().
            dialog.getWindow().setAttributes(dialogParams);

        } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
            // Free play is allowed in settings and the episode is free, so it plays with no ad.
            holder.playEpisode(episode, position);

        } else if (TextBuilders.getAdSize(holder.outer.authManager) == 1 && episode.getPremium() == 0) {
            holder.playEpisode(episode, position);

        } else {
            // Every other combination lands here, for example a premium episode with ad-size value
            // 0.
            DialogPresenter.showPremiumDialog(holder.outer.context);
        }

    }
}
