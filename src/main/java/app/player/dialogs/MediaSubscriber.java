/*
 * Decides what happens when a media item is picked. It checks, in a fixed order, whether the media
 * has videos, then the media's premium flag, the user's premium flag and the watch-ads-to-unlock
 * setting. The result is one of four things: episode options, a subscribe dialog, a no-stream
 * dialog or a premium dialog. Every test uses the media given to the constructor, and the other
 * callbacks do nothing.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;

import app.util.DialogPresenter;
import com.velrenor.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public class MediaSubscriber implements k.d.o.b.h_2 {

    public final MediaActionsPresenter.MediaActions actions;

    public final Media media;

    public MediaSubscriber(MediaActionsPresenter.MediaActions mediaActions, Media media) {
        this.actions = mediaActions;
        this.media = media;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        // Branch order matters, because an empty video list wins over every premium rule. Example:
        // media premium 1 with a non-premium user fails every later test and ends in the premium
        // dialog.
        if (this.media.getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(this.actions.presenter.context);
        } else if (this.media.getPremium() == 1 && this.actions.presenter.profileProvider.getUser().getPremium().intValue() == 1) {
            this.actions.presenter.configProvider.getToken();
            this.actions.openEpisodeOptions(this.media);
        } else if (this.actions.presenter.settings.getSettings().getWatchAdsToUnlock() == 1 && this.media.getPremium() != 1 && this.actions.presenter.profileProvider.getUser().getPremium().intValue() == 0) {
            MediaActionsPresenter.MediaActions.showSubscribeDialog(this.actions, this.media, "0");
        } else if (this.actions.presenter.settings.getSettings().getWatchAdsToUnlock() == 0 && this.media.getPremium() == 0) {
            this.actions.openEpisodeOptions(this.media);
        } else if (this.actions.presenter.profileProvider.getUser().getPremium().intValue() == 1 && this.media.getPremium() == 0) {
            this.actions.openEpisodeOptions(this.media);
        } else {
            DialogPresenter.showPremiumDialog(this.actions.presenter.context);
        }
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }
}
