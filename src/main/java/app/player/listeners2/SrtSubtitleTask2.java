/*
 * Switches playback to a downloaded SRT subtitle. The file path is a fixed external-storage prefix
 * extended by TextBuilders.appendPlayerPackage with "1.srt". The current item's ids, episode data,
 * playback position, recap values, quality, IMDb id and vote average are copied from the
 * PlayerViewModel and passed with the chosen language to LinkResolver.create. The result becomes
 * the player's currentMedia and is prepared through prepareSourceQuietly, and only then is the
 * subtitles label set to the language.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.data.media.SubtitleInfo;
import app.util.text.TextBuilders;
import player.controller.PlayerViewModel;
import playback.LinkResolver;

import java.util.ArrayList;
import java.util.Objects;

public final class SrtSubtitleTask2 implements Runnable {
    /**
     * Despite its name this holds the SubtitleListCallback; the player itself is reached as
     * player.player.
     */
    public final SubtitleListCallback player;
    public final ArrayList subtitles;
    /**
     * Position of the chosen entry in subtitles; it must be a valid index, or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;

    public SrtSubtitleTask2(SubtitleListCallback player, ArrayList subtitles, int index) {
        this.player = player;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        SubtitleListCallback subtitleSelectionCallback = player;
        ArrayList subtitles = this.subtitles;
        int index = this.index;
        // Throws NullPointerException before any work if no callback was given.
        Objects.requireNonNull(subtitleSelectionCallback);
        StringBuilder sb = new StringBuilder().append("file:///storage/emulated/0/Android/data/");
        String appendPlayerPackage = TextBuilders.appendPlayerPackage(subtitleSelectionCallback.player, sb, "/files/data/", "1.srt");
        String lang = ((SubtitleInfo) subtitles.get(index)).getLanguageName();
        String mediaId = ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getMediaId();
        String mediaType = ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getMediaType();
        String episodeNumber = ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getEpisodeNumber();
        String videoUri = String.valueOf(((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getVideoUri());
        String sourceId = ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getVideoId();
        String coverUri = String.valueOf(((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getCoverUri());
        // Unlike SsaSubtitleTask, this task passes the current playback position to
        // LinkResolver.create.
        Integer playbackPosition = ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getPlaybackPosition();
        Objects.requireNonNull(subtitleSelectionCallback.player.getPlayerController());
        // The null arguments carry no value; the 0 and null after the position leave the format
        // slot empty, where SsaSubtitleTask passes "ssa".
        subtitleSelectionCallback.player.currentMedia = LinkResolver.create(mediaId, lang, episodeNumber,
                mediaType, sourceId, coverUri, videoUri, appendPlayerPackage,
                null, null, null, null, null,
                null, null, null, playbackPosition,
                0, null, ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getShowId(),
                ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getDescription(),
                ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).hasRecap.b,
                ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).skipRecapStart.b,
                ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getQualityLabel(),
                ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).getImdbId(),
                ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).voteAverage.b);
        EasyPlexMainPlayer easyPlexMainPlayer = subtitleSelectionCallback.player;
        easyPlexMainPlayer.prepareSourceQuietly(easyPlexMainPlayer.currentMedia);
        Object previousLabel = ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).subtitlesLabel.b;
        ((PlayerViewModel) subtitleSelectionCallback.player.getPlayerController()).setSubtitlesLabel(lang);
    }
}
