/*
 * Turns a choice in a source dialog into a MediaModel for one episode and starts playing it. The
 * constructor captures the media and episode details, the list of quality options, and the stream
 * and embed types. On click, the chosen option's URL is combined with the series, season and genre
 * data from the player's PlayerViewModel. The episode's id, name and rating are added too. The
 * model is stored on the player before playMedia runs.
 */
package app.player.listeners2;

import android.content.DialogInterface;

import app.util.text.TextBuilders;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer.SourcePicker;

import extractor.model.QualityOption;

import content.home.AnimeDetailsResponse;
import episodes.Episode;

import com.velrenor.data.model.media.MediaModel;

import player.controller.PlayerViewModel;

import java.util.ArrayList;

public final class SourceChoiceClickListener implements DialogInterface.OnClickListener {
   public final SourcePicker sourcePicker;
   public final String mediaId;
   public final String title;
   public final String subtitle;
   /**
    * Raw list read as QualityOption items; only the entry at the clicked index is used.
    */
   public final ArrayList qualityOptions;
   public final String poster;
   public final Integer season;
   public final AnimeDetailsResponse response;
   /**
    * Index into response.getEpisodes(). episodeNumber is separate and is passed to the model as
    * given.
    */
   public final int episodeIndex;
   public final int episodeNumber;
   public final int streamType;
   public final int embedType;

   public SourceChoiceClickListener(SourcePicker sourcePicker, String mediaId, String title, String subtitle, ArrayList qualityOptions, String poster, Integer season, AnimeDetailsResponse response, int episodeIndex, int episodeNumber, int streamType, int embedType) {
      this.sourcePicker = sourcePicker;
      this.mediaId = mediaId;
      this.title = title;
      this.subtitle = subtitle;
      this.qualityOptions = qualityOptions;
      this.poster = poster;
      this.season = season;
      this.response = response;
      this.episodeIndex = episodeIndex;
      this.episodeNumber = episodeNumber;
      this.streamType = streamType;
      this.embedType = embedType;
   }

   @Override
   public final void onClick(DialogInterface dialog, int i) {
      // The episode id and the series id each fill two arguments of create, and several other
      // arguments are null.
      SourcePicker sourcePicker = this.sourcePicker;
      // i must index qualityOptions, and episodeIndex must index response.getEpisodes(), or get
      // throws IndexOutOfBoundsException. A null or non-numeric rating is read as 0.
      EasyPlexMainPlayer player = sourcePicker.player;
      // i is the chosen quality option
      player.mediaModel = MediaModel.create(((PlayerViewModel) player.getPlayerController()).getMediaType(), null, mediaId, title, subtitle,
              ((QualityOption) qualityOptions.get(i)).url, poster, null, season,
              ((PlayerViewModel) sourcePicker.player.getPlayerController()).getSeriesId(),
              String.valueOf(((Episode) response.getEpisodes().get(episodeIndex)).getId()), null,
              ((Episode) response.getEpisodes().get(episodeIndex)).getName(),
              ((PlayerViewModel) sourcePicker.player.getPlayerController()).getSeriesId(), episodeIndex,
              String.valueOf(((Episode) response.getEpisodes().get(episodeIndex)).getId()),
              ((PlayerViewModel) sourcePicker.player.getPlayerController()).getSeasonId(), episodeNumber, null,
              ((PlayerViewModel) sourcePicker.player.getPlayerController()).getSeasonNumber(),
              ((PlayerViewModel) sourcePicker.player.getPlayerController()).getSeriesCover(), streamType, embedType,
              ((PlayerViewModel) sourcePicker.player.getPlayerController()).getMediaGenre(),
              ((PlayerViewModel) sourcePicker.player.getPlayerController()).getMediaSubtitle(),
              TextBuilders.parseVoteAverage(((Episode) response.getEpisodes().get(episodeIndex)).getVoteAverage()));
      // playMedia receives the field just set, so the player's mediaModel and the item being
      // played match.
      EasyPlexMainPlayer currentPlayer = sourcePicker.player;
      currentPlayer.playMedia(currentPlayer.mediaModel);
   }
}
