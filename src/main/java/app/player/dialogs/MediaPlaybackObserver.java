/*
 * RxJava observer that, for each Media it receives, opens the media options, offers the subscribe
 * dialog tagged "2", or shows a no-stream or premium dialog. The branches compare the media
 * premium flag, the user premium flag and the watch-ads-to-unlock setting in a fixed order. The
 * other callbacks do nothing.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import episodes.Episode;
import app.season.EpisodeGroup;
import app.util.DialogPresenter;

import com.velrenor.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class MediaPlaybackObserver implements Observer {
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
        // Runs before any premium check and reads only the first episode of the first season. With
        // no seasons or episodes, get(0) throws.
        if (((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(owner.getPresenter().getContext());
        } else if (media.getPremium() == 1 && owner.getPresenter().getProfileProvider().getUser().getPremium().intValue() == 1) {
            owner.getPresenter().getConfigProvider().getToken();
            owner.openMediaOptions(media);
        } else if (owner.getPresenter().getSettings().getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && owner.getPresenter().getProfileProvider().getUser().getPremium().intValue() == 0) {
            MediaActionsPresenter.MediaActions.showSubscribeDialog(owner, media, "2");
        } else if (owner.getPresenter().getSettings().getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            owner.openMediaOptions(media);
        } else if (owner.getPresenter().getProfileProvider().getUser().getPremium().intValue() == 1 && media.getPremium() == 0) {
            owner.openMediaOptions(media);
        } else {
            DialogPresenter.showPremiumDialog(owner.getPresenter().getContext());
        }
    }

    public MediaPlaybackObserver(MediaActionsPresenter.MediaActions owner) {
        this.owner = owner;
    }
}
