/*
 * RxJava observer that, for each Media it receives, opens the streaming options, offers the
 * subscribe dialog tagged "streaming", or shows a no-stream or premium dialog. Unlike the
 * episode-based observers, it checks the media's own video list, so it needs no seasons.
 * Subscribe, error and complete callbacks are empty.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import app.util.DialogPresenter;

import com.velrenor.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class StreamingMediaObserver implements Observer {
    public final MediaActionsPresenter.MediaActions owner;

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // An empty video list ends the decision here, before the premium flags are read.
        if (media.getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(owner.getPresenter().getContext());
        } else if (media.getPremium() == 1 && owner.getPresenter().getProfileProvider().getUser().getPremium().intValue() == 1) {
            owner.getPresenter().getConfigProvider().getToken();
            owner.openStreamingOptions(media);
        } else if (owner.getPresenter().getSettings().getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && owner.getPresenter().getProfileProvider().getUser().getPremium().intValue() == 0) {
            MediaActionsPresenter.MediaActions.showSubscribeDialog(owner, media, "streaming");
        } else if (owner.getPresenter().getSettings().getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            owner.openStreamingOptions(media);
        } else if (owner.getPresenter().getProfileProvider().getUser().getPremium().intValue() == 1 && media.getPremium() == 0) {
            owner.openStreamingOptions(media);
        } else {
            DialogPresenter.showPremiumDialog(owner.getPresenter().getContext());
        }
    }

    public StreamingMediaObserver(MediaActionsPresenter.MediaActions owner) {
        this.owner = owner;
    }
}
