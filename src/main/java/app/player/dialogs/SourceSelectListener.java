/*
 * Plays a source inside the app. It takes the link of the video at index in the first episode of
 * the media's first season and passes it, with the presenter's subtitle url, to playSerieStream
 * before hiding the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;
import app.season.EpisodeGroup;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

import com.velrenor.data.local.entity.Media;

public final class SourceSelectListener implements View.OnClickListener {

    public final MediaActions menu;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public SourceSelectListener(MediaActions menu, Media media, int index, Dialog dialog) {
        this.menu = menu;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        // Needs at least one season and one episode, and index within that episode's videos; each
        // element is cast, so a wrong type throws.
        menu.playSerieStream(media, ((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), menu.presenter.subtitleUrl);
        dialog.hide();
    }
}
