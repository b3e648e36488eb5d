/*
 * Receives a SearchResponse for SearchFragment and switches the fragment's views between a results
 * state and a no-results state. The scroll view becomes visible in both cases. A null result list
 * and an empty one are both handled as no results.
 */
package app.player.dialogs;

import android.view.View;

import app.search.SearchResponse;

public final class ContentLoadObserver implements k.d.o.e.c_2 {
    public final SearchFragment searchFragment;

    public ContentLoadObserver(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void accept(Object obj) {
        SearchFragment searchFragment = this.searchFragment;
        SearchResponse response = (SearchResponse) obj;
        searchFragment.binding.scrollView.setVisibility(View.VISIBLE);
        if (response.getResults() != null && !response.getResults().isEmpty()) {
            // The list is stored on the fragment and then handed to bindData together with the
            // fragment's activity, settings, history, ad config and anime repository.
            searchFragment.results = response.getResults();
            searchFragment.binding.suggestionsLayout.setVisibility(View.GONE);
            searchFragment.binding.moviesLayout.setVisibility(View.VISIBLE);
            searchFragment.binding.progressBar.setVisibility(View.GONE);
            searchFragment.binding.loadingLayout.setVisibility(View.GONE);
            searchFragment.binding.searchRecycler.setVisibility(View.VISIBLE);
            searchFragment.binding.resultsCount.setVisibility(View.VISIBLE);
            searchFragment.searchAdapter.bindData(response.getResults(), searchFragment.requireActivity(), searchFragment.appSettings2, searchFragment.historyRepository, searchFragment.appSettings, searchFragment.adConfig, searchFragment.animeRepository);
            searchFragment.binding.noResultsLayout.setVisibility(View.GONE);
        } else {
            searchFragment.binding.suggestionsLayout.setVisibility(View.GONE);
            searchFragment.binding.moviesLayout.setVisibility(View.GONE);
            searchFragment.binding.progressBar.setVisibility(View.GONE);
            searchFragment.binding.loadingLayout.setVisibility(View.GONE);
            searchFragment.binding.searchRecycler.setVisibility(View.GONE);
            searchFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
        }
    }
}
