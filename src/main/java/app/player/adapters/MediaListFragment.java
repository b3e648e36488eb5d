/*
 * Observes a stream of external ids and, for each value, starts playback of the media's first
 * season, first episode and first video. It gathers that episode's metadata, copies the last genre
 * name onto the adapter, and picks one of four routes from flags on the video: an embed activity,
 * YouTube link resolution through AnimeLinkCallback, host extraction through an EmbedPlayer with a
 * MediaQualityCallback, or a direct LinkResolver request handed to EasyPlexMainPlayer. The routes
 * share state through holder.adapter (genreName, qualityItag, interstitialHolder, streamInfo).
 * Subscription, error and completion callbacks do nothing.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.data.media.ExternalIds;
import playback.LinkResolver;
import player.controller.PlayerViewModel;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import app.util.text.TextBuilders;
import extractor.EmbedPlayer;

public class MediaListFragment implements Observer {

    public final  Media media;
    public final PlayerMediaAdsAdapter.AdViewHolder holder;
    // The link callbacks reach the holder under this name as well.
    public final PlayerMediaAdsAdapter.AdViewHolder viewHolder;

    /**
     * Both holder fields hold the same object.
     */
    public MediaListFragment(PlayerMediaAdsAdapter.AdViewHolder holder , Media media) {
        this.holder = holder;
        this.viewHolder = holder;
        this.media = media;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onNext(@NotNull Object animeIds) {
        // The observable must emit ExternalIds; any other type throws ClassCastException here.
        final ExternalIds animeInfos = (ExternalIds) animeIds;
        // Each get(0) needs at least one season, one episode in it and one video in that episode;
        // an empty list throws IndexOutOfBoundsException before any route is chosen.
        String seasonId = String.valueOf(media.getSeasons().get(0).getId());
        Integer episode = TextBuilders.parseIntegerValue(media.getSeasons().get(0).getEpisodes().get(0));
        String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
        String tmdbId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
        String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
        String season = media.getSeasons().get(0).getSeasonNumber();
        String episodeTmdbId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getTmdbId());
        String stillPath = media.getSeasons().get(0).getEpisodes().get(0).getStillPath();
        String serverName =  media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
        // Built with a fixed "S0" prefix, so season "1", episode 5 and name "Pilot" give "S01E5 :
        // Pilot".
        String title ="S0" + seasonNumber + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getEpisodes().get(0).getName();
        String link =  media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
        String mediaType =  "anime";
        // The description comes from the player activity's controller, so the context must be an
        // EasyPlexMainPlayer whose controller is a PlayerViewModel.
        String overview = ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getDescription();
        Integer hasRecap = media.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
        Integer skipRecapStartIn = media.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();
        int hls = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
        // A null or non-numeric vote average is read as 0.
        float vote;
        try {
            vote = Float.parseFloat(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
        } catch (NullPointerException | NumberFormatException e) {
            vote = 0f;
        }

        List<Genre> genres = media.getGenres();
        // Each pass overwrites genreName, so the last genre wins: [Action, Drama] leaves "Drama".
        // An empty list keeps whatever value the adapter already had.
        for (Genre g : genres) {

            holder.adapter.genreName = g.getName();

        }


        // The flags are tested in order (embed, YouTube link, supported host), so a video with
        // several flags set to 1 takes the first matching route.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
            //Embed
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            holder.adapter.context.startActivity(intent);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getYoutubeLink() == 1) {

            // pick the stream format that matches the preferred quality
            String quality = holder.adapter.settingsProvider.getSettings().getDefaultYoutubeQuality();
            // Sets the itag that the YouTube extraction later looks up. Any other quality string
            // leaves qualityItag at its earlier value.
            if (quality.equals("360p")) {

                holder.adapter.qualityItag = 18;
            } else if (quality.equals("720p")) {

                holder.adapter.qualityItag = 22;
            }
            // The callback is given this observer, which lets the link callbacks reach the holder
            // through viewHolder.
            new AnimeLinkCallback(this, holder.adapter.context, serverName, mediaType, title, stillPath, episode, seasonNumber, episodeTmdbId, seasonId, episodeName, season, tmdbId, hls, animeInfos, overview, hasRecap, skipRecapStartIn, vote).b(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), true);

        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
            // The extractor is kept on the adapter, and its listener is set before resolve so the
            // result has a receiver.
            holder.adapter.interstitialHolder = new EmbedPlayer(holder.adapter.context);
            holder.adapter.interstitialHolder.listener = new MediaQualityCallback(this, serverName, mediaType, title, stillPath, episode, seasonNumber, episodeTmdbId, seasonId, episodeName, season, tmdbId, hls, overview, hasRecap, skipRecapStartIn, vote);
            holder.adapter.interstitialHolder.resolve(link);
        } else {

            // The request is stored on the adapter before playback starts. Its genre comes from
            // the loop above and its premium flag from the media.
            holder.adapter.streamInfo = LinkResolver.create(media.getId(), null, serverName, mediaType, title, link, stillPath, null, episode, seasonNumber, episodeTmdbId, seasonId, episodeName, season, null , tmdbId , media.getPremium() , hls , null, null , overview , hasRecap , skipRecapStartIn , holder.adapter.genreName, media.getName(), vote);
            ((EasyPlexMainPlayer) holder.adapter.context).preparePlayback(holder.adapter.streamInfo);

        }


    }

    /**
     * The Disposable is not kept, so the subscription is never cancelled from here.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    /**
     * Errors are dropped: no route is taken and nothing is shown.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
