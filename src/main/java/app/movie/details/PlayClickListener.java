/*
 * Decides what the play action does for a media item. When the media has videos, the first
 * matching rule wins: open the quality chooser, show a subscribe dialog offering settings, a
 * rewarded ad or close, or show the premium dialog. The choice depends on the media's premium
 * flag, the watch-ads-to-unlock setting and TextBuilders.getAdSize. With no videos, the no-stream
 * dialog is shown.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public PlayClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Premium media with getAdSize 1 goes straight to the quality chooser.
            if (media.getPremium() == 1 && TextBuilders.getAdSize(activity.userSessionManager) == 1) {
                activity.preferenceStore.getToken();
                activity.showQualityChooser(media);
            } else if (activity.appConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && TextBuilders.getAdSize(activity.userSessionManager) == 0) {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
                TextBuilders.copyDialogParams(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // Each button gets its own listener. Go-pro opens settings and watch-ads starts a
                // rewarded ad for this media; both receive the dialog so they can close it.
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsOpenClickListener(activity, dialog));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(activity, media, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogActionListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (activity.appConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                activity.showQualityChooser(media);
            } else if (TextBuilders.getAdSize(activity.userSessionManager) == 1 && media.getPremium() == 0) {
                activity.showQualityChooser(media);
            } else {
                // Everything else ends here, for example premium 1 with getAdSize 0.
                DialogPresenter.showPremiumDialog(activity);
            }
        } else {
            DialogPresenter.showNoStreamDialog(activity);
        }
    }
}
