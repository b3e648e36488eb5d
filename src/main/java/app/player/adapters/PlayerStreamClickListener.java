/*
 * Switches the running player to the stream link tied to a tapped row. It reads the link's URL,
 * language and type, rebuilds the adapter's LinkResolver from the player controller's current
 * state plus that link, and passes it to prepareSourceQuietly. Afterwards the footer is hidden and
 * the controller's subtitles label is set to the link's language. Which argument set is used
 * depends on the controller's media type and on whether the link has a type.
 */
package app.player.adapters;

import android.view.View;

import app.data.media.StreamLink;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import playback.LinkResolver;
import player.controller.PlayerViewModel;

import java.util.Objects;

public final class PlayerStreamClickListener implements android.view.View.OnClickListener {

    /**
     * Source of the URL, language and type copied into the new LinkResolver.
     */
    public final StreamLink linkInfo;
    public final TitleListAdapter.TitleViewHolder presenterRef;

    public PlayerStreamClickListener(TitleListAdapter.TitleViewHolder presenterRef, StreamLink linkInfo) {
        this.presenterRef = presenterRef;
        this.linkInfo = linkInfo;
    }

    @Override
    public final void onClick(View view) {
        TitleListAdapter.TitleViewHolder presenter = this.presenterRef;
        StreamLink link = this.linkInfo;
        Objects.requireNonNull(presenter);
        String url = link.getLink();
        String lang = link.getLang();
        // Holds link.getType(); a null value here sends even media type "0" to the second branch.
        String linkImdb = link.getType();
        // Media type "0" with a typed link takes the short argument set; every other case,
        // including a null link type, takes the full set.
        if (((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getMediaType().equals("0") && linkImdb != null) {
            // The short set keeps the controller's ids, episode, position, recap values, quality
            // and vote average. It puts the link's language in the second argument and its URL in
            // the eighth, and leaves the eight arguments after the URL null.
            presenter.adapter.streamInfo = LinkResolver.create(((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getMediaId(), lang, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getEpisodeNumber(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getMediaType(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getVideoId(), String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getCoverUri()), String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getVideoUri()), url, null,
                    null, null, null,
                    null, null, null,
                    null, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getPlaybackPosition(), 0, linkImdb, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getShowId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getExternalId(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).hasRecap.b, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).skipRecapStart.b, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getQualityLabel(), null, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).voteAverage.b);
            ((EasyPlexMainPlayer) presenter.adapter.context).prepareSourceQuietly(presenter.adapter.streamInfo);
            Object topBitrate = ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).subtitlesLabel.b;
            ((EasyPlexMainPlayer) presenter.adapter.handler).hideFooterView(true);
            ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).setSubtitlesLabel(lang);
        } else {
            // Fails with a NullPointerException before anything is built if the activity has no
            // controller.
            Objects.requireNonNull(((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController());
            // The full set puts the media title in the second argument, so here the link's
            // language reaches the player only through setSubtitlesLabel. It also re-reads title,
            // source id, series name, episode position and IMDb id. The ninth argument comes from
            // Integer.parseInt on the aspect ratio label, which throws NumberFormatException when
            // that label is not plain integer text.
            presenter.adapter.streamInfo = LinkResolver.create(((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getMediaId(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getMediaTitle(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getEpisodeNumber(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getMediaType(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getVideoId(), String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getCoverUri()), String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getVideoUri()), url, Integer.parseInt(((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getAspectRatioLabel()),
                    null, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getTitle(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getSourceId(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getSeriesName(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getSourceId(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).episodePosition.b, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getTitle(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getPlaybackPosition(), 0, linkImdb, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getShowId(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getExternalId(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).hasRecap.b, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).skipRecapStart.b, ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getQualityLabel(), ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).getImdbId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).voteAverage.b);
            ((EasyPlexMainPlayer) presenter.adapter.context).prepareSourceQuietly(presenter.adapter.streamInfo);
            Object topBitrate = ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).subtitlesLabel.b;
            ((EasyPlexMainPlayer) presenter.adapter.handler).hideFooterView(true);
            ((PlayerViewModel) ((EasyPlexMainPlayer) presenter.adapter.context).getPlayerController()).setSubtitlesLabel(lang);
        }
    }
}
