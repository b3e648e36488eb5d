/*
 * Reacts to a Media delivered in onNext after a movie row is tapped. It first checks that the
 * first episode of the first season has videos. It then uses the premium flag, the ad size from
 * watchCounter and the watch-ads-to-unlock setting to play the media, open a watch-to-unlock
 * dialog, or show the premium dialog. The methods a, onComplete and onError are empty, so an error
 * produces no dialog at all.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import org.jetbrains.annotations.NotNull;

public class MediaClickObserver implements k.d.o.b.h_2 {

    public final MediaListAdapter.MediaViewHolder holder;

    public MediaClickObserver(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object grouped) {
        // The cast throws ClassCastException if anything other than a Media is emitted.
        Media media = (Media) grouped;
        // Only the first episode of the first season is checked. An empty season or episode list
        // counts as having no stream.
        if (media.getSeasons().isEmpty() || media.getSeasons().get(0).getEpisodes().isEmpty()
                || media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(holder.adapter.context);
        }
        else if (media.getPremium() == 1 && TextBuilders.getAdSize(holder.adapter.watchCounter) == 1) {
            holder.adapter.unlockTracker.getToken();
            MediaListAdapter.playMediaAfterAd(holder.adapter, media);
        } else if (holder.adapter.adConfig.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && TextBuilders.getAdSize(holder.adapter.watchCounter) == 0) {
            Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.watch_to_unlock, false));
            TextBuilders.copyDialogParams(dialog, params);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT for both width and height.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener3(holder, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsNavigationClickListener(holder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);

        } else if (holder.adapter.adConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            MediaListAdapter.playMediaAfterAd(holder.adapter, media);
        } else if (TextBuilders.getAdSize(holder.adapter.watchCounter) == 1 && media.getPremium() == 0) {
            MediaListAdapter.playMediaAfterAd(holder.adapter, media);
        } else {
            // Example: premium 1 with an ad size of 0 fails every earlier test and lands here.
            DialogPresenter.showPremiumDialog(holder.adapter.context);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

}
