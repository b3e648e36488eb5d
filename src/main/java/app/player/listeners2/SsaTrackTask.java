/*
 * Switches playback to an SSA subtitle chosen from a list. It builds a fixed file URI under the
 * app's external data folder and rebuilds the current media through LinkResolver from the picked
 * track's language and the controller's current values. It then re-prepares the player with that
 * media and sets the controller's subtitle label to the language. The steps match SrtTrackTask and
 * VttTrackTask, apart from the format.
 */
package app.player.listeners2;

import app.data.media.SubtitleInfo;
import playback.LinkResolver;
import player.controller.PlayerViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class SsaTrackTask implements Runnable {
    public final SubtitleListCallback host;
    public final ArrayList tracks;
    public final int position;

    @Override
    public final void run() {
        final SubtitleListCallback outer = this.host;
        final ArrayList tracks = this.tracks;
        final int position = this.position;
        // A null host fails here with NullPointerException, before any player state changes.
        Objects.requireNonNull(outer);
        
        StringBuilder sb_path_ssa = new StringBuilder();
        sb_path_ssa.append("file:///storage/emulated/0/Android/data/");
        sb_path_ssa.append(outer.player.getPackageName());
        sb_path_ssa.append("/files/data/");
        sb_path_ssa.append("1.ssa");
        String path_ssa = sb_path_ssa.toString();
        // position indexes tracks directly, so it must be in range, and the element must be a
        // SubtitleInfo or the cast throws.
        String subtitle_language = ((SubtitleInfo) tracks.get(position)).getLanguageName();

        outer.player.currentMedia = LinkResolver.create(
                ((PlayerViewModel) outer.player.getController()).getMediaId(),
                subtitle_language,
                ((PlayerViewModel) outer.player.getController()).getEpisodeNumber(),
                ((PlayerViewModel) outer.player.getController()).getMediaType(),
                ((PlayerViewModel) outer.player.getController()).getVideoId(),
                String.valueOf(((PlayerViewModel) outer.player.getController()).getCoverUri()),
                String.valueOf(((PlayerViewModel) outer.player.getController()).getVideoUri()),
                path_ssa,
                null, null, null,
                null, null, null,
                null, null, null,
                0,
                "ssa",
                ((PlayerViewModel) outer.player.getController()).getShowId(),
                ((PlayerViewModel) outer.player.getController()).getDescription(),
                ((PlayerViewModel) outer.player.getController()).hasRecap.b,
                ((PlayerViewModel) outer.player.getController()).skipRecapStart.b,
                ((PlayerViewModel) outer.player.getController()).getQualityLabel(),
                ((PlayerViewModel) outer.player.getController()).getImdbId(),
                ((PlayerViewModel) outer.player.getController()).voteAverage.b);
        // currentMedia is assigned first, so the player field holds the source that is being
        // prepared.
        outer.player.prepareSourceQuietly(outer.player.currentMedia);
        final Object subRateValue = ((PlayerViewModel) outer.player.getController()).subtitlesLabel.b;
        ((PlayerViewModel) outer.player.getController()).setSubtitlesLabel(subtitle_language);
    }

    public SsaTrackTask(final SubtitleListCallback host, final ArrayList tracks, final int position) {
        this.host = host;
        this.tracks = tracks;
        this.position = position;
    }
}
