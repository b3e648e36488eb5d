/*
 * Search-screen observer that casts each emitted value to AnimeDetailsResponse and binds its
 * trending media into the owner's adapter along with the owner's settings, repositories and ad
 * config.
 */
package app.player.dialogs;

import androidx.lifecycle.Observer;

import content.home.AnimeDetailsResponse;

public final class ResultObserver implements Observer {
  public final SearchFragment owner;

  public ResultObserver(SearchFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object o) {
    AnimeDetailsResponse response = (AnimeDetailsResponse) o;
    owner.searchAdapter.bindData(response.getTrendingMedia(), owner.getContext(), owner.appSettings2,
        owner.historyRepository, owner.appSettings, owner.adConfig, owner.animeRepository);
  }
}
