/*
 * Handles a tap on a latest-episode entry by choosing among a no-stream message, opening the
 * episode, a watch-ads-to-unlock dialog or a premium message. The choice rests on the episode's
 * link, its premium flag, an ad-size value from the activity's preferences and the remote
 * watchAdsToUnlock setting. These are tested in a fixed order, and the first match wins.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeWatchClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeWatchClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onClick(View v) {
        EpisodeDetailsActivity detailsActivity = this.activity;
        LatestEpisodes item = this.episode;
        Dialog dialog;

        if (item.getLink() == null || item.getLink().isEmpty()) {
            DialogPresenter.showNoStreamDialog(this.activity);
        } else if (item.getPremium() == 1 && TextBuilders.getAdSize(activity.preferences) == 1) {
            activity.helper.getToken();
            activity.openEpisode(item);
        } else if (activity.settings.getSettings().getWatchAdsToUnlock() == 1 && item.getPremium() != 1 && TextBuilders.getAdSize(activity.preferences) == 0) {
            dialog = new Dialog(detailsActivity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
            TextBuilders.copyDialogParams(dialog, lp);
            // -2 is WRAP_CONTENT, so this dialog sizes itself to its content.
            lp.width = -2;
            lp.height = -2;

            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ServerChoiceClickListener(this.activity, item, "serie", dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(activity, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener3(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else if (activity.settings.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
            activity.openEpisode(item);
        } else if (TextBuilders.getAdSize(activity.preferences) == 1 && item.getPremium() == 0) {
            activity.openEpisode(item);
        } else {
            DialogPresenter.showPremiumDialog(activity);
        }
    }
}
