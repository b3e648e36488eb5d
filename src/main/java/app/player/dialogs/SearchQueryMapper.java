/*
 * Maps a query string to the searchById API call, reading the apiKey from the owner's settings on
 * every apply, and returns that call's result after g is applied to it.
 */
package app.player.dialogs;

import com.velrenor.ui.viewmodels.SearchViewModel;

public final class SearchQueryMapper implements k.d.o.e.d_2 {
  public final SearchFragment presenter;

  public SearchQueryMapper(SearchFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object o) {
    String query = (String) o;
    SearchViewModel viewModel = presenter.viewModel;
    String token = presenter.appSettings2.getSettings().apiKey;
    return viewModel.appRepository.apiService.searchById(query, token).g(k.d.o.h.a.b_3);
  }
}
