package app.streaming.detail;

import android.view.View;

/**
 * Shows genre search results in StreamingFragment, reached through the GenreSelectionListener it
 * was made with. A non-null paged list is submitted to the fragment's progress adapter, which
 * becomes the main list's adapter, and the other home sections are hidden. A null list instead
 * shows the empty icon, a message naming the query and the prompt to pick another genre.
 */
public final class SearchResultObserver implements e.s.e0 {
    public final GenreSelectionListener presenter;
    /**
     * Used only for the no-results message.
     */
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
        if (pagingList != null) {
            // The list is submitted before setAdapter, so the adapter already holds the page when
            // the list attaches to it.
            genreSelectionListener.streamingFragment.progressAdapter.submitList(pagingList);
            StreamingFragment streamingFragment = genreSelectionListener.streamingFragment;
            streamingFragment.binding.recyclerView.setAdapter(streamingFragment.progressAdapter);
            // Hides the prompt, the empty state and the home sections (watch banners, episodes,
            // featured, indicator and seasons), leaving only the results list in view.
            presenter.streamingFragment.binding.textViewSelectAnotherGenre.setVisibility(View.GONE);
            presenter.streamingFragment.binding.emptyIcon.setVisibility(View.GONE);
            presenter.streamingFragment.binding.emptyText.setVisibility(View.GONE);
            presenter.streamingFragment.binding.linearWatchImage.setVisibility(View.GONE);
            presenter.streamingFragment.binding.episodesList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.featuredRecyclerView.setVisibility(View.GONE);
            presenter.streamingFragment.binding.emptyIcon.setVisibility(View.GONE);
            presenter.streamingFragment.binding.indicator.setVisibility(View.GONE);
            presenter.streamingFragment.binding.seasonRecyclerView.setVisibility(View.GONE);
            presenter.streamingFragment.binding.linearWatchTitle.setVisibility(View.GONE);
            presenter.streamingFragment.binding.linearWatch.setVisibility(View.GONE);
            presenter.streamingFragment.binding.linearWatchImage2.setVisibility(View.GONE);
            presenter.streamingFragment.binding.emptyText.setVisibility(View.GONE);
        } else {
            presenter.streamingFragment.binding.emptyIcon.setVisibility(View.VISIBLE);
            presenter.streamingFragment.binding.emptyText.setVisibility(View.VISIBLE);
            // For a query of "Drama" the text reads "No Results found for Drama"; a null query
            // prints "null".
            presenter.streamingFragment.binding.emptyText.setText(String.format("No Results found for %s", new Object[]{str}));
            // The same home sections are hidden as in the results branch, so the empty state and
            // the prompt stand alone.
            presenter.streamingFragment.binding.textViewSelectAnotherGenre.setVisibility(View.VISIBLE);
            presenter.streamingFragment.binding.linearWatchImage.setVisibility(View.GONE);
            presenter.streamingFragment.binding.episodesList.setVisibility(View.GONE);
            presenter.streamingFragment.binding.featuredRecyclerView.setVisibility(View.GONE);
            presenter.streamingFragment.binding.indicator.setVisibility(View.GONE);
            presenter.streamingFragment.binding.seasonRecyclerView.setVisibility(View.GONE);
            presenter.streamingFragment.binding.linearWatchTitle.setVisibility(View.GONE);
            presenter.streamingFragment.binding.linearWatch.setVisibility(View.GONE);
            presenter.streamingFragment.binding.linearWatchImage2.setVisibility(View.GONE);
        }
    }
}
