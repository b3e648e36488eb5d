/*
 * Routes a tap on the i-th entry of a media's video list to one way of playing that video.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.content.DialogInterface;

import app.data.stream.EpisodeStream;
import com.velrenor.data.local.entity.Media;

public final class MediaItemClickListener implements DialogInterface.OnClickListener {
    public final MediaActionsPresenter.MediaActions owner;
    public final Media media;

    public MediaItemClickListener(MediaActionsPresenter.MediaActions owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaActionsPresenter.MediaActions owner = this.owner;
        Media media = this.media;
        // Checks run in a fixed order and each flag must equal exactly 1. Embed wins over
        // supported hosts, which wins over the YouTube link flag. For example, a video with embed
        // 1 and supportedHosts 1 only opens the embed link.
        if (((EpisodeStream) media.getVideos().get(i)).getEmbed() == 1) {
            owner.openEmbedLink(((EpisodeStream) media.getVideos().get(i)).getLink());
        } else if (((EpisodeStream) media.getVideos().get(i)).getSupportedHosts() == 1) {
            owner.openQualityOptions(media, i);
        } else if (((EpisodeStream) media.getVideos().get(i)).getYoutubeLink() == 1) {
            owner.openYoutubeOptions(media, i);
        } else {
            // With none of the flags set, a non-null session whose c() returns true leads to
            // castMedia. Otherwise an external-players setting of 1 shows the stream dialog, and
            // anything else plays by default.
            c.q.b.e.c.c.i_2 session = c.q.b.e.c.c.b.d(owner.presenter.context).c().c();
            if (session != null && session.c()) {
                owner.castMedia(media, i);
            } else if (owner.presenter.settings.getSettings().getExternalPlayers() == 1) {
                owner.showStreamDialog(media, i);
            } else {
                owner.playDefault(media, i);
            }
        }
    }
}
