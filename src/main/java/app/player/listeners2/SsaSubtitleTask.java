/*
 * Switches playback to a downloaded SSA subtitle by the same steps as SrtSubtitleTask2. It builds
 * the path ending in "1.ssa" and copies the current item's fields from the PlayerViewModel. It
 * creates the item through LinkResolver.create with the chosen language and the format "ssa",
 * prepares it with prepareSourceQuietly, then sets the subtitles label to the language.
 */
package app.player.listeners2;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.data.media.SubtitleInfo;
import app.util.text.TextBuilders;
import player.controller.PlayerViewModel;
import playback.LinkResolver;

import java.util.ArrayList;
import java.util.Objects;

public final class SsaSubtitleTask implements Runnable {
    /**
     * Holds the SubtitleLoadCallback; the player itself is player.player.
     */
    public final SubtitleLoadCallback player;
    public final ArrayList subtitles;
    /**
     * Must index an entry of subtitles, or get throws IndexOutOfBoundsException.
     */
    public final int index;

    public SsaSubtitleTask(SubtitleLoadCallback player, ArrayList subtitles, int index) {
        this.player = player;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        SubtitleLoadCallback subtitleLoadCallback = player;
        ArrayList subtitles = this.subtitles;
        int index = this.index;
        // Throws NullPointerException at once when the callback is missing.
        Objects.requireNonNull(subtitleLoadCallback);
        StringBuilder sb = new StringBuilder().append("file:///storage/emulated/0/Android/data/");
        String appendPlayerPackage = TextBuilders.appendPlayerPackage(subtitleLoadCallback.player, sb, "/files/data/", "1.ssa");
        String lang = ((SubtitleInfo) subtitles.get(index)).getLanguageName();
        String mediaId = ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getMediaId();
        String mediaType = ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getMediaType();
        String episodeNumber = ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getEpisodeNumber();
        String videoUri = String.valueOf(((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getVideoUri());
        String sourceId = ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getVideoId();
        String coverUri = String.valueOf(((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getCoverUri());
        Objects.requireNonNull(subtitleLoadCallback.player.getPlayerController());
        // Compared with the SRT task, no playback position, IMDb id or vote average is carried:
        // they go in as null, null and 0.0F, and the slot after the 0 holds "ssa".
        subtitleLoadCallback.player.currentMedia = LinkResolver.create(mediaId, lang, episodeNumber,
                mediaType, sourceId, coverUri, videoUri, appendPlayerPackage,
                null, null, null, null, null,
                null, null, null, null, 0,
                "ssa", ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getShowId(),
                ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getDescription(),
                ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).hasRecap.b,
                ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).skipRecapStart.b,
                ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).getQualityLabel(),
                null, 0.0F);
        EasyPlexMainPlayer easyPlexMainPlayer = subtitleLoadCallback.player;
        // Because the source is prepared first, the label names the new language only after the
        // new source is in place.
        easyPlexMainPlayer.prepareSourceQuietly(easyPlexMainPlayer.currentMedia);
        Object previousLabel = ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).subtitlesLabel.b;
        ((PlayerViewModel) subtitleLoadCallback.player.getPlayerController()).setSubtitlesLabel(lang);
    }
}
