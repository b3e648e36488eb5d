package app.streaming.detail;

import android.view.View;

/**
 * Switches the streaming screen between search results and a no-results state for one query.
 */
public final class SearchResultObserver implements e.s.e0 {
    public final GenreSelectionListener presenter;
    public final String query;

    public SearchResultObserver(GenreSelectionListener genreSelectionListener, String str) {
        this.presenter = genreSelectionListener;
        this.query = str;
    }

    @Override
    public final void onChanged(Object obj) {
        GenreSelectionListener genreSelectionListener = this.presenter;
        String str = this.query;
        androidx.paging.PagedList pagingList = (androidx.paging.PagedList) obj;
        // Any non-null list, even an empty one, takes the results path. Only null shows the empty
        // message.
        if (pagingList != null) {
            // The list is handed to the adapter before it is attached. Then every other section
            // and the search box are hidden.
            genreSelectionListener.streamingFragment.resultsAdapter.c(pagingList);
            StreamingFragment streamingFragment = genreSelectionListener.streamingFragment;
            streamingFragment.binding.resultsList.setAdapter(streamingFragment.resultsAdapter);
            presenter.streamingFragment.binding.searchLayout.setVisibility(View.GONE);
            presenter.streamingFragment.binding.emptyIcon.setVisibility(View.GONE);
            presenter.streamingFragment.binding.emptyText.setVisibility(View.GONE);
            presenter.streamingFragment.binding.recommendedList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.episodesList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.featuredList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.emptyIcon.setVisibility(View.GONE);
            presenter.streamingFragment.binding.trendingList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.popularList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.topList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.latestList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.upcomingList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.emptyText.setVisibility(View.GONE);
        } else {
            presenter.streamingFragment.binding.emptyIcon.setVisibility(View.VISIBLE);
            presenter.streamingFragment.binding.emptyText.setVisibility(View.VISIBLE);
            presenter.streamingFragment.binding.emptyText.setText(String.format("No Results found for %s", new Object[]{str}));
            presenter.streamingFragment.binding.searchLayout.setVisibility(View.VISIBLE);
            presenter.streamingFragment.binding.recommendedList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.episodesList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.featuredList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.trendingList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.popularList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.topList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.latestList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.upcomingList.setVisibility(View.GONE);
        }
    }
}
