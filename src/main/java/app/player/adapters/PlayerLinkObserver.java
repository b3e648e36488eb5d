/*
 * Takes the first video of the first episode of the first season of a media item and starts
 * playing it. onNext receives ExternalIds, and onError handles the same path without them. Both
 * read the same episode fields and record the last genre name as host.adProvider. Both then route
 * by flags in a fixed order: embed opens EmbedActivity, a YouTube link goes through link
 * extraction using a preferred itag, and a supported host goes through an EmbedPlayer quality
 * lookup. Anything else becomes a LinkResolver request passed to the player. The shared host
 * fields adProvider, qualityItag, qualityDialog and streamRequest are overwritten on each call.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.activities.YoutubePlayer;

import app.util.text.TextBuilders;
import app.data.media.ExternalIds;
import playback.LinkResolver;
import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import f.b.a.c_2;
import f.b.a.d_2;

import java.util.ArrayList;

import k.d.o.b.h_2;
import org.jetbrains.annotations.NotNull;

public class PlayerLinkObserver implements h_2 {
    /**
     * The adapter whose context, settings and playback fields these callbacks read and overwrite.
     */
    public final MediaListAdapter host;
    public final Media media;
    public PlayerLinkObserver(MediaListAdapter host , Media media) {
        this.host = host;
        this.media = media;
    }

    // A null or non-numeric vote average is read as 0.
    private static float parseRating(String voteAverage) {
        try {
            // For example, "7.5" gives 7.5f, while null or "N/A" gives 0f.
            return Float.parseFloat(voteAverage);
        } catch (NullPointerException | NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Intentionally empty; nothing is kept from this call.
     */
    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The item must be an ExternalIds, or the cast throws ClassCastException.
        final ExternalIds ext=(ExternalIds) o;

        // Every value comes from index 0 of seasons, episodes and videos, so an empty list at any
        // level throws IndexOutOfBoundsException before any routing.
        final String seasonId = String.valueOf(media.getSeasons().get(0).getId());
        final Integer episodeNumber   =   TextBuilders.parseIntegerValue(media.getSeasons().get(0).getEpisodes().get(0));
        final String episodeName    = media.getSeasons().get(0).getEpisodes().get(0).getName();
        final String id     =   String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        final String seasonNumber= media.getSeasons().get(0).getSeasonNumber();
        // currentSeason holds the same season number as seasonNumber; both are passed on as
        // separate arguments.
        final String currentSeason = media.getSeasons().get(0).getSeasonNumber();
        final String episodeId      = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        final String stillPath    = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
        final float rating    = parseRating(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
        final String serverName =      media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
        // The label is the concatTriple prefix built from "S0", the season number and "E",
        // followed by the episode number, " : " and the episode name. For season "1", episode 3
        // "Pilot", that reads S01E3 : Pilot if concatTriple joins its parts in order.
        final String videoInfo2 =   TextBuilders.concatTriple("S0", seasonNumber, "E").append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
        final String videoPath = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
        final String overview = media.getOverview();
        final Integer thetmdbId = media.getSeasons().get(0).getEpisodes().get(0).getTmdbId();
        final Integer skipRecapStartIn = media.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();
        final int hls = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
        // Each pass overwrites adProvider, so it ends as the last genre's name. With no genres it
        // keeps its previous value.
        for (Genre genre: media.getGenres()){
           host.adProvider = genre.getName();
        }
        // The flags are checked in priority order, so a video marked both embed and YouTube only
        // opens EmbedActivity.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
            Intent embed = new Intent(host.context, EmbedActivity.class);
            embed.putExtra("link", videoPath);
            host.context.startActivity(embed);
        }
        else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getYoutubeLink() == 1) {
            String quality;
            quality = host.adConfig.getSettings().getDefaultYoutubeQuality();
            // YouTube itag for the preferred quality
            if (quality.equals("360p")) {
                host.qualityItag = 18;
            } else if (quality.equals("720p")) {
                host.qualityItag = 22;
            }
            // The extraction listener receives this observer and the ExternalIds, so the resolved
            // stream can carry them along.
            new VideoExtractListener(this , host.context, serverName , "1" , videoInfo2 , stillPath , episodeNumber , seasonNumber , episodeId ,
                    seasonId  , episodeName , currentSeason , id , hls , ext , overview , thetmdbId , skipRecapStartIn , rating).extract(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), true);
        }
        else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
            // Each call replaces any earlier quality loader on the host.
            host.qualityDialog = new EmbedPlayer(host.context);
            host.qualityDialog.listener = new QualityPickerListener(this , serverName , "1" , videoInfo2 , stillPath , episodeNumber , seasonNumber , episodeId ,
                    seasonId  , episodeName , currentSeason , id , hls , ext , overview , thetmdbId , skipRecapStartIn , rating);



            // Loading starts only after the listener is set, so results reach the
            // QualityPickerListener.
            host.qualityDialog.load(videoPath);
        }
        else {
            // Direct playback: the raw link and the IMDb id from ExternalIds go into the request.
            // The host context must be an EasyPlexMainPlayer.
            host.streamRequest = LinkResolver.create(media.getId(), null, serverName, "1", videoInfo2, videoPath, stillPath, null, episodeNumber, seasonNumber , episodeId , seasonId  , episodeName , currentSeason , null , id , media.getPremium() , hls , null , ext.getImdbId() , overview , thetmdbId , skipRecapStartIn , host.adProvider , media.getName() , rating);
            ((EasyPlexMainPlayer)host.context).preparePlayback(host.streamRequest);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Same extraction as onNext, minus the ExternalIds, so every request built here passes
        // null where onNext passes the IMDb id.
        final String seasonId = String.valueOf(media.getSeasons().get(0).getId());
        final Integer episodeNumber   =   TextBuilders.parseIntegerValue(media.getSeasons().get(0).getEpisodes().get(0));
        final String episodeName    = media.getSeasons().get(0).getEpisodes().get(0).getName();
        final String id     =   String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        final String seasonNumber= media.getSeasons().get(0).getSeasonNumber();
        final String currentSeason = media.getSeasons().get(0).getSeasonNumber();
        final String episodeId      = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        final String stillPath    = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
        final String serverName =      media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
        final String videoInfo2 =   TextBuilders.concatTriple("S0", seasonNumber, "E").append(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(media.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
        final String videoPath = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
        final String overview = media.getOverview();
        final Integer thetmdbId = media.getSeasons().get(0).getEpisodes().get(0).getTmdbId();
        final Integer skipRecapStartIn = media.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();
        final float rating    = parseRating(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
       final int hls = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
        for (Genre genre: media.getGenres()){
            host.adProvider = genre.getName();
        }
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
            Intent embed = new Intent(host.context, EmbedActivity.class);
            embed.putExtra("link", videoPath);
            host.context.startActivity(embed);
        }
        else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getYoutubeLink() == 1) {
            String quality;
            quality = host.adConfig.getSettings().getDefaultYoutubeQuality();
            // YouTube itag for the preferred quality
            if (quality.equals("360p")) {
                host.qualityItag = 18;
            } else if (quality.equals("720p")) {
                host.qualityItag = 22;
            }
            // Extraction here is inlined rather than delegated, and the result arrives in d.
            new c_2(host.context){
                @Override
                @SuppressLint("StaticFieldLeak")
                public void d(SparseArray<d_2> extractedLinks, f.b.a.b callback) {
                    // With no extracted map, or no usable entry for the preferred itag, playback
                    // falls back to opening the original link in YoutubePlayer.
                    if (extractedLinks != null) {
                        // The lookup uses host.qualityItag, so a quality setting other than 360p
                        // or 720p searches for whatever itag was stored before.
                        final d_2 link=extractedLinks.get(host.qualityItag);
                        if (link !=null && link.b !=null){
                            host.streamRequest = LinkResolver.create(media.getId(), null, serverName, "1", videoInfo2, link.b, stillPath, null, episodeNumber, seasonNumber , episodeId , seasonId  , episodeName , currentSeason , null , id , media.getPremium() , hls , null , null , overview , thetmdbId , skipRecapStartIn , host.adProvider , media.getName() , rating);
                            ((EasyPlexMainPlayer)host.context).preparePlayback(host.streamRequest);
                        }

                        else {
                            Intent youtube = new Intent(host.context, YoutubePlayer.class);
                            youtube.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                            host.context.startActivity(youtube);
                        }

                    }
                    else {
                        Intent youtube = new Intent(host.context, YoutubePlayer.class);
                        youtube.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                        host.context.startActivity(youtube);
                    }

                }
            }.b(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink() , true);
        }
        else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
            host.qualityDialog=new EmbedPlayer(host.context);
            // The inline listener gets this observer through PlayerLinkObserver.this, because
            // inside the anonymous class "this" would mean the binding.
            host.qualityDialog.listener=new PlayerHostBinding(PlayerLinkObserver.this){
                @Override
                public void onResult(ArrayList<QualityOption> options, boolean showDialog) {
                    // When showDialog is false, the first option plays without a prompt, so
                    // options must be non-null and non-empty on that path.
                    if(showDialog){
                        CharSequence[] names;
                        if(options!=null){
                            for(QualityOption q : options){
                            }
                            // The names are kept in the same order as options, so the index picked
                            // in the dialog points to the matching QualityOption in
                            // RelatedQualityClickListener.
                            names = new CharSequence[options.size()];
                            for (int i = 0; i < options.size(); i++) {
                                names[i] = options.get(i).label;
                            }
                            AlertDialog.Builder alert = new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme);
                            alert.setTitle(host.context.getString(R.string.select_qualities)).setCancelable(true).setItems(names, new RelatedQualityClickListener(this , media, serverName , "1"  , videoInfo2 , options , stillPath , episodeNumber , seasonNumber , episodeId ,
                                    seasonId  , episodeName , currentSeason , id , hls , overview , thetmdbId , skipRecapStartIn ,rating));

                            alert.create().show();
                        }else{
                            // A true showDialog with null options only shows a toast and starts no
                            // playback.
                            Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        host.streamRequest = LinkResolver.create(media.getId(), null, serverName,"1" , videoInfo2, options.get(0).url, stillPath, null,episodeNumber,  seasonNumber , episodeId , seasonId  , episodeName , currentSeason , null , id , media.getPremium() , hls , null , null , overview , thetmdbId , skipRecapStartIn , host.adProvider , media.getName() , rating);
                        ((EasyPlexMainPlayer)host.context).preparePlayback(host.streamRequest);
                    }
                }
                @Override
                public void onError() {
                    // A failed host lookup shows a toast and starts nothing.
                    Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
                }
            };
           host.qualityDialog.load(videoPath);

        }
        else {

            // Fallback when no flag is set: the raw link is played with a null IMDb id.
            host.streamRequest = LinkResolver.create(media.getId(), null, serverName, "1", videoInfo2, videoPath, stillPath, null, episodeNumber, seasonNumber , episodeId , seasonId  , episodeName , currentSeason , null , id , media.getPremium() , hls , null , null , overview , thetmdbId , skipRecapStartIn , host.adProvider , media.getName() , rating );
            ((EasyPlexMainPlayer)host.context).preparePlayback(host.streamRequest);
        }

    }

    /**
     * Nothing runs on completion; all work happens in onNext or onError.
     */
    @Override
    public void onComplete() {

    }
}
