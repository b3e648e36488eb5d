/*
 * Decides what a play click on a series does, from three values: the media's premium flag, the
 * watch-ads-to-unlock setting and the stored value read through TextBuilders.getAdSize. Depending
 * on them it plays through fetchStreamAndPlay, shows a subscribe dialog, or shows the premium
 * dialog. The subscribe dialog offers settings, an ad to unlock playback, or close. The branches
 * are tested in order and the first match wins.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final History history;

    public MediaPlayClickListener(SerieDetailsActivity activity, Media media, History history) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(View it) {
        SerieDetailsActivity activity = this.activity;
        Media media = this.media;
        History history = this.history;
        // Premium media plays only when the stored value is 1, after the stored token is read.
        if (media.getPremium() == 1 && TextBuilders.getAdSize(activity.localStore) == 1) {
            activity.adsManager.getToken();
            activity.fetchStreamAndPlay(history,media);
        } else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                && TextBuilders.getAdSize(activity.localStore) == 0) {

            Dialog d = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView.
            d.requestWindowFeature(1);
            d.setContentView(R.layout.dialog_subscribe);
            d.setCancelable(false);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, d.getWindow());
            TextBuilders.copyDialogParams(d, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored at the bottom
            // and fills the screen.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            d.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(activity, d));
            d.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdProviderClickListener(activity, history,media, d));
            d.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(d));
                d.show();

            // The attributes are set after show(), on the window the dialog now displays.
            d.getWindow().setAttributes(params);
        }
        else if (activity.appSettings.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {

            activity.fetchStreamAndPlay(history,media);

        } else if (TextBuilders.getAdSize(activity.localStore) == 1 && media.getPremium() == 0) {

            activity.fetchStreamAndPlay(history,media);

        }
         else {
            // Reached, for example, with premium 1 and a stored value of 0, or with premium 0,
            // watch-ads 1 and a stored value other than 0 or 1.
            DialogPresenter.showPremiumDialog(activity);
        }

    }
}
