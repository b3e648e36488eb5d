/*
 * Observes the details response for one latest episode and routes playback. When server dialog
 * selection is on, it lists the server of every stream of the first episode in an alert dialog,
 * and the choice goes to EpisodeSourceClickListener. Otherwise the episode's own flags pick the
 * path: embed page, extracted link via YoutubeLinkCallback, download flow, or direct stream. The
 * subscription, completion and error callbacks have empty bodies.
 */
package app.ui.listeners;

import android.content.Intent;

import e.b.c.AlertController;

import app.util.DialogPresenter;
import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EmbedActivity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class StreamSourceObserver2 implements k.d.o.b.h_2 {
   public final LatestEpisodesAdapter.EpisodeListCallback owner;
   public final LatestEpisodes episode;

   public StreamSourceObserver2(LatestEpisodesAdapter.EpisodeListCallback owner, LatestEpisodes episode) {
      this.owner = owner;
      this.episode = episode;
   }

   @Override
   public void a(@NotNull k.d.o.c.b disposable) {
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(@NotNull Throwable error) {
   }

   @Override
   public void onNext(@NotNull Object value) {
      // Each emitted value is cast to AnimeDetailsResponse; the dialog branch calls get(0), so it
      // needs at least one episode.
      AnimeDetailsResponse response = (AnimeDetailsResponse)value;
      Intent intent;
      if (this.owner.outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
         // A first episode with no streams gets the no-stream dialog, as in StreamSourceObserver.
         if (((Episode)response.getEpisodes().get(0)).getVideos() == null || ((Episode)response.getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(this.owner.outer.context);
            return;
         }
         // Let the user choose among the qualities of the first episode
         String[] qualities = new String[((Episode)response.getEpisodes().get(0)).getVideos().size()];

         // Entry i is the server of stream i; for example, three streams give a three-item list in
         // the same order.
         for(int i = 0; i < ((Episode)response.getEpisodes().get(0)).getVideos().size(); ++i) {
            qualities[i] = String.valueOf(((StreamSource)((Episode)response.getEpisodes().get(0)).getVideos().get(i)).getServer());
         }

         e.b.c.f_2.a builder = new e.b.c.f_2.a(this.owner.outer.context, R.style.MyAlertDialogTheme);
         builder.d(R.string.source_quality);
         builder.a.m = true;
         // The listener receives this observer, the episode and the whole response.
         EpisodeSourceClickListener listener = new EpisodeSourceClickListener(this, this.episode, response);
         AlertController.b params = builder.a;
         params.p = qualities;
         params.r = listener;
         builder.e();
      } else {
         String link = this.episode.getLink();
         Iterator<Genre> genres = this.episode.getGenres().iterator();

         // Each genre overwrites genreName, so the outer object ends up holding the last genre's
         // name.
         while(genres.hasNext()) {
            Genre genre = (Genre)genres.next();
            this.owner.outer.genreName = genre.getName();
         }

         // getEmbed is compared as the string "1" and must not be null, while the other flags are
         // compared as ints.
         if (this.episode.getEmbed().equals("1")) {
            intent = new Intent(this.owner.outer.context, EmbedActivity.class);
            intent.putExtra("link", link);
            this.owner.outer.context.startActivity(intent);
         } else if (this.episode.getYoutubeLink() == 1) {
            String quality = this.owner.outer.settingsManager.getSettings().getDefaultYoutubeQuality();
            // Only "360p" and "720p" change itag, to 18 and 22; any other quality keeps the itag
            // already stored, which YoutubeLinkCallback uses to pick a link.
            if (quality.equals("360p")) {
               this.owner.outer.itag = 18;
            } else if (quality.equals("720p")) {
               this.owner.outer.itag = 22;
            }

            (new YoutubeLinkCallback(this, this.owner.outer.context, link)).b(link, true);
         } else {
            // With supportedHosts 1 the episode goes through startDownload; otherwise its link is
            // streamed directly.
            if (this.episode.getSupportedHosts() == 1) {
               LatestEpisodesAdapter.EpisodeListCallback.startDownload(this.owner, this.episode);
            } else {
               LatestEpisodesAdapter.EpisodeListCallback.startStream(this.owner, this.episode, this.episode.getLink());
            }

         }
      }
   }
}
