/*
 * Decides what the play button of a media row does. The branches are tested in order and the first
 * match wins: no videos shows a no-stream dialog; otherwise the result depends on the media's
 * premium flag, the value getAdSize reads from the app config and the watch-ads-to-unlock setting.
 * It either plays at once, offers a dialog to unlock by watching an ad or going pro, or shows the
 * premium dialog.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.util.DialogPresenter;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import app.util.text.TextBuilders;

public final class PlayClickListener2 implements View.OnClickListener {

    public final Media media;

    public PlayClickListener2(PlayerMediaAdapter.MediaViewHolder mediaViewHolder , Media media) {
        this.owner = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        // An empty video list ends the check before any premium or ad rule is read.
        if (media.getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(owner.adapter.context);
        } else if (media.getPremium() == 1 && TextBuilders.getAdSize(owner.adapter.appConfig) == 1) {
            owner.adapter.sessionProvider.getToken();
            PlayerMediaAdapter.playMedia(owner.adapter, media);
        } else if (owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && TextBuilders.getAdSize(owner.adapter.appConfig) == 0) {
            // offer to unlock the media by watching an ad
            Dialog dialog = new Dialog(owner.adapter.context);
            // Opens the dialog with the watch_to_unlock layout and takes its window parameters,
            // which are then sized to wrap content on both axes.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.watch_to_unlock, false));
            TextBuilders.copyDialogParams(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Watching an ad, going pro (opens settings) and closing are each wired to the same
            // dialog so each can dismiss it.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener2(owner, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener2(owner, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
            // The size is applied only after show.
            dialog.getWindow().setAttributes(params);
        } else if (owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            // Non-premium media plays directly when unlocking by ads is off.
            PlayerMediaAdapter.playMedia(owner.adapter, media);
        } else if (TextBuilders.getAdSize(owner.adapter.appConfig) == 1 && media.getPremium() == 0) {
            // Also plays non-premium media when unlocking by ads is on but getAdSize returns 1.
            PlayerMediaAdapter.playMedia(owner.adapter, media);
        } else {
            // Reached, for example, by premium 1 with getAdSize 0: every earlier test fails, so
            // the premium dialog is shown.
            DialogPresenter.showPremiumDialog(owner.adapter.context);
        }
    }

    public final PlayerMediaAdapter.MediaViewHolder owner;

}
