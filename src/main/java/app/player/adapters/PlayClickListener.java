/*
 * Decides what a tap on a live TV channel does, checking cases in order. An empty link shows the
 * no-stream dialog, and a VIP channel with getAdSize 1 plays at once. With watch-to-unlock on, a
 * non-VIP channel with getAdSize 0 gets a dialog to watch an ad, go to settings or close.
 * Otherwise a non-VIP channel plays directly when watch-to-unlock is 0 or getAdSize is 1. Anything
 * left shows the premium dialog.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;

public final class PlayClickListener implements android.view.View.OnClickListener {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public PlayClickListener(LiveTvAdapter.LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(android.view.View view) {
        LiveTvAdapter.LiveTvViewHolder owner = this.owner;
        Media media = this.media;

        Dialog adChooser;
        WindowManager.LayoutParams params;

        // getLink must not be null, since isEmpty is called on it directly.
        if (media.getLink().isEmpty()) {
            DialogPresenter.showNoStreamDialog(owner.adapter.context);
        } else if (media.getVip() == 1 && TextBuilders.getAdSize(owner.adapter.config) == 1) {
            // VIP channels with getAdSize equal to 1 read the stored token before playing.
            owner.adapter.cacheProvider.getToken();
            LiveTvAdapter.startStreamPlayback(owner.adapter, media);
        } else if (owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getVip() != 1 && TextBuilders.getAdSize(owner.adapter.config) == 0) {
            adChooser = new Dialog(owner.adapter.context);
            params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(adChooser, 1, R.layout.watch_to_unlock, false));
            TextBuilders.copyDialogParams(adChooser, params);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes itself to its
            // layout.
            params.width = -2;
            params.height = -2;
            adChooser.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdUnlockClickListener(owner, media, adChooser));
            adChooser.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(owner, adChooser));
            adChooser.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(adChooser));
            adChooser.show();
            // The width and height set above take effect only here, after show.
            adChooser.getWindow().setAttributes(params);

        } else if (owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getVip() == 0) {
            LiveTvAdapter.startStreamPlayback(owner.adapter, media);
        } else if (TextBuilders.getAdSize(owner.adapter.config) == 1 && media.getVip() == 0) {
            LiveTvAdapter.startStreamPlayback(owner.adapter, media);
        } else {
            // Reached, for example, by a VIP channel whose getAdSize is not 1. A non-VIP channel
            // with getAdSize 0 and a watch-to-unlock value other than 0 or 1 also ends here.
            DialogPresenter.showPremiumDialog(owner.adapter.context);
        }
    }
}
