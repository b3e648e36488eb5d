/*
 * Resolves the IMDb id for one episode into the outer adapter's imdbId field. A delivered
 * ExternalIds value wins when its IMDb id is non-null; otherwise, and also on error, the episode's
 * own IMDb external id is used.
 */
package app.ui.listeners;

import com.velrenor.data.model.episode.LatestEpisodes;

import org.jetbrains.annotations.NotNull;

import app.data.media.ExternalIds;

public class AdRewardObserver implements k.d.o.b.h_2 {
   public final LatestEpisodesAdapter.EpisodeListCallback owner;
   public final LatestEpisodes episodes;

   public AdRewardObserver(LatestEpisodesAdapter.EpisodeListCallback owner, LatestEpisodes episodes) {
      this.owner = owner;
      this.episodes = episodes;
   }

   @Override
   public void onError(@NotNull Throwable e) {
      this.owner.outer.imdbId = this.episodes.getImdbExternalId();
   }

   @Override
   public void a(@NotNull k.d.o.c.b disposable) {
   }

   @Override
   public void onNext(@NotNull Object id) {
      // The delivered value must be an ExternalIds instance; anything else fails this cast before
      // the field is written.
      ExternalIds externalIds = (ExternalIds) id;
      if (externalIds.getImdbId() != null) {
         this.owner.outer.imdbId = externalIds.getImdbId();
      } else {
         this.owner.outer.imdbId = this.episodes.getImdbExternalId();
      }

   }

   @Override
   public void onComplete() {
   }

}
