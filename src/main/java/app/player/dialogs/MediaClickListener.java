/*
 * On click, fetches details for a Media item and hands the result to an observer. The branch
 * follows the same flag order as DetailsNavigationClickListener: anime, then streaming, then a
 * non-null seasons list, then the default.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class MediaClickListener implements View.OnClickListener {
    public final MediaActions mediaActions;
    public final Media media;

    public MediaClickListener(MediaActions mediaActions, Media media) {
        this.mediaActions = mediaActions;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaActions mediaActions = this.mediaActions;
        Media media = this.media;
        if (media.getAnime() == 1) {
            // Every branch chains g, d and b with the same arguments; only the source call and the
            // observer differ. Only the streaming and default branches pass the settings' apiKey,
            // and only the default branch's observer also receives the Media.
            mediaActions.presenter.subtitleSource.getMedia(media.getId()).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new MediaPlaybackObserver(mediaActions));
        } else if (media.getStreaming() == 1) {
            mediaActions.presenter.repository.getPopularMedia(media.getId(), mediaActions.presenter.settings.getSettings().apiKey).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new StreamingMediaObserver(mediaActions));
        } else if (media.getSeasons() != null) {
            mediaActions.presenter.repository.getMediaById(media.getId()).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new LocalMediaObserver(mediaActions));
        } else {
            mediaActions.presenter.repository.getMediaDetails(media.getId(), mediaActions.presenter.settings.getSettings().apiKey).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new MediaSubscriber(mediaActions, media));
        }
    }
}
