/*
 * Decides what tapping a media item does: play it, offer a watch-ads-or-subscribe dialog, or show
 * a premium or no-stream notice. The choice rests on whether the media has videos, its premium
 * flag, the watch-ads-to-unlock setting and the value getAdSize returns for the auth manager.
 * These are tested in a fixed order, and the first match wins.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;

    public final Media media;

    @Override
    public final void onClick(View it) {
        StreamLoader.AnimeDetailsFragmentHolder adapter = this.owner;
        Media selectedMedia = this.media;
        // A null or empty video list shows the no-stream dialog before any premium check.
        if (selectedMedia.getVideos() != null && !selectedMedia.getVideos().isEmpty()) {
            // Premium items play directly when getAdSize reports 1, after the stored token is
            // read.
            if (selectedMedia.getPremium() == 1 && TextBuilders.getAdSize(adapter.outer.authManager) == 1) {
                adapter.outer.tokenManager.getToken();
                adapter.playMedia(selectedMedia);
            } else if (adapter.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && selectedMedia.getPremium() != 1 && TextBuilders.getAdSize(adapter.outer.authManager) == 0) {
                Dialog subscribeDialog = new Dialog(adapter.outer.context);
                WindowManager.LayoutParams lpWindow = TextBuilders.setTransparentWindowParams(0,
                        TextBuilders.showConfiguredWindow(subscribeDialog, 1, R.layout.dialog_subscribe, false));
                TextBuilders.copyDialogParams(subscribeDialog, lpWindow);
                lpWindow.gravity = 80;
                lpWindow.width = -1;
                lpWindow.height = -1;
                subscribeDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(adapter, selectedMedia, subscribeDialog));
                subscribeDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsOpenClickListener(adapter, subscribeDialog));
                subscribeDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(subscribeDialog));
                subscribeDialog.show();
                subscribeDialog.getWindow().setAttributes(lpWindow);
            } else if (adapter.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && selectedMedia.getPremium() == 0) {
                adapter.playMedia(selectedMedia);
            } else if (TextBuilders.getAdSize(adapter.outer.authManager) == 1 && selectedMedia.getPremium() == 0) {
                adapter.playMedia(selectedMedia);
            } else {
                DialogPresenter.showPremiumDialog(adapter.outer.context);
            }
        } else {
            DialogPresenter.showNoStreamDialog(adapter.outer.context);
        }

    }

    public MediaPlayClickListener(StreamLoader.AnimeDetailsFragmentHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
