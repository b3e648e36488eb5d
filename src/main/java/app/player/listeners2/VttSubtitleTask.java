/*
 * Rebuilds the player's current media with a VTT subtitle once SubtitleChoiceListener's 5 second
 * delay has passed. run takes the chosen SubtitleInfo by position and builds a file path ending in
 * 1.vtt. It collects the current media details from the player's controller and stores a new
 * MediaModel with format "vtt" in currentMedia. That model goes to prepareSourceQuietly.
 * SrtSubtitleTask builds the same arguments with 1.srt and "srt", so argument changes belong in
 * both.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

import app.data.media.SubtitleInfo;
import com.velrenor.data.model.media.MediaModel;
import player.controller.PlayerViewModel;
import app.util.text.TextBuilders;

public final class VttSubtitleTask implements Runnable {
    public final SubtitleLoadCallback host;

    public final ArrayList subtitles;

    public final int position;

    @Override
    public final void run() {
        SubtitleLoadCallback callback = this.host;
        // The list and index are read only now, not when the task was posted. The list must still
        // hold a SubtitleInfo at position; a shorter list throws IndexOutOfBoundsException.
        SubtitleInfo localSubInfo = ((ArrayList<SubtitleInfo>)this.subtitles).get(
                this.position);
        
        StringBuilder subtitlePath = new StringBuilder();
        subtitlePath.append("file:///storage/emulated/0/Android/data/");
        String internalStorage = TextBuilders.appendPlayerPackage(callback.player,
                subtitlePath, "/files/data/",
                        "1.vtt");
        String localLabel = localSubInfo.getLanguageName();
        // Every detail is read from the controller at run time, so the new model carries the
        // media, season and episode the player has after the delay, not those it had at the click.
        Object owner = callback.player.getController();
        String id = ((PlayerViewModel)owner).getMediaId();
        owner = callback.player.getController();
        String imdbId = ((PlayerViewModel)owner).getImdbId();
        owner = callback.player.getController();
        String seasonNumber = ((PlayerViewModel)owner).getSeasonNumber();
        owner = callback.player.getController();
        String episodeId = String.valueOf(((PlayerViewModel)owner).getEpisodeId());
        owner = callback.player.getController();
        String episodeNumberInput = ((PlayerViewModel)owner).getEpisodeNumber();
        owner = callback.player.getController();
        String backupUrl = String.valueOf(((PlayerViewModel)owner).getVideoUri());

        EasyPlexMainPlayer player = callback.player;

        owner = player.getController();
        Objects.requireNonNull(owner);
        player.currentMedia =
                MediaModel.create(id, localLabel, seasonNumber, imdbId, episodeNumberInput, backupUrl,
                        episodeId, internalStorage, null, null, null, null, null, null, null, null, null, 0, "vtt",
                        ((PlayerViewModel)player.getController()).getShowId(), ((PlayerViewModel)
                                player.getController()).getDescription(), ((PlayerViewModel)player.getController()).hasRecap.b, ((PlayerViewModel)player.getController()).skipRecapStart.b, ((PlayerViewModel)player.getController()).getQualityLabel(),
                        null, 0.0f);

        player = callback.player;
        player.prepareSourceQuietly(player.currentMedia);

        Object previousLabel = ((PlayerViewModel)callback.player.getController()).subtitlesLabel.b;

        // The label is set after prepareSourceQuietly, so it names the subtitle just attached.
        owner = callback.player.getController();
        ((PlayerViewModel)owner).setSubtitlesLabel(localLabel);
    }

    public VttSubtitleTask(final SubtitleLoadCallback host, final ArrayList subtitles, final int position) {
        super();
        this.host = host;
        this.subtitles = subtitles;
        this.position = position;
    }
}
