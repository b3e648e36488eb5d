/*
 * Tap handler for a quality entry. It plays the media with the link at position in the sources
 * list and the server of the media's video at index, then hides the dialog.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.view.View;

import app.data.stream.EpisodeStream;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import lib.extractor.model.VideoLink;

public final class QualitySelectClickListener implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions.WebCastPlayerAction host;
    public final Media media;
    public final ArrayList sources;
    public final int position;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // position and index address different lists: position picks the resolved VideoLink in
        // sources, and index picks the EpisodeStream in media's videos whose server is passed
        // along.
        MediaActionsPresenter.MediaActions.playWithQuality(host.actions, media, ((VideoLink) sources.get(position)).url,
                ((EpisodeStream) media.getVideos().get(index)).getServer());
        dialog.hide();
    }

    public QualitySelectClickListener(MediaActionsPresenter.MediaActions.WebCastPlayerAction host, Media media, ArrayList sources, int position, int index, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.sources = sources;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }
}
