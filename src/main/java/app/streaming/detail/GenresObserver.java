/*
 * Observes the genre list for StreamingFragment. An empty category list shows the empty icon and
 * hides the progress bar. Otherwise the categories fill the spinner, whose GenreSelectionListener
 * is the object SearchResultObserver later works through.
 */
package app.streaming.detail;

import android.view.View;

import com.velrenor.data.model.genres.GenresByID;

public final class GenresObserver implements e.s.e0 {
    public final StreamingFragment fragment;

    public GenresObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StreamingFragment streamingFragment = this.fragment;
        GenresByID genre = (GenresByID) obj;
        // Returns early, so the spinner gets no items and no selection listener.
        if (genre.getCategories().isEmpty()) {
            streamingFragment.binding.emptyIcon.setVisibility(View.VISIBLE);
            streamingFragment.binding.progressBar.setVisibility(View.GONE);
            return;
        }
        streamingFragment.binding.recyclerView.setVisibility(View.VISIBLE);
        streamingFragment.binding.planetsSpinner.setItem(genre.getCategories());
        streamingFragment.binding.planetsSpinner.setOnItemSelectedListener(new GenreSelectionListener(streamingFragment));
    }
}
