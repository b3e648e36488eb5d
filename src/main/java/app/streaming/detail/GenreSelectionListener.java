/*
 * Handles a genre pick from the spinner by hiding the spinner, showing the filter button and the
 * genre name, and turning the results list into a two-column grid. It then detaches the observers
 * that the previous pick tied to the view lifecycle owner, writes the new genre id into the genres
 * view model's title, and observes the LiveData built from that title. The previous LiveData sits
 * in a static weak reference shared by every listener instance.
 */
package app.streaming.detail;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import app.viewmodel.actions.GenreMapper;

import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.viewmodels.StreamingGenresViewModel;

import e.a0.c.f_2;

import java.lang.ref.WeakReference;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final StreamingFragment streamingFragment;

    /**
     * Weak, so a result LiveData that nothing else holds can be collected; if it has been, the
     * next pick reads null and has nothing to detach.
     */
    private static WeakReference<LiveData> lastResults;

    public GenreSelectionListener(StreamingFragment streamingFragment) {
        this.streamingFragment = streamingFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        streamingFragment.binding.planetsSpinner.setVisibility(View.GONE);
        streamingFragment.binding.filterButtonLayout.setVisibility(View.VISIBLE);

        // The adapter's items must be Genre objects, or this cast throws ClassCastException.
        Genre selectedGenre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = selectedGenre.getId();
        String genreName = selectedGenre.getName();

        streamingFragment.binding.selectedGenre.setText(genreName);
        streamingFragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(streamingFragment.getContext(), 2));
        // Walks from the last index down so a removal never shifts an index not yet visited: with
        // grid, other, grid it removes index 2, keeps 1 and removes 0, and the add below then
        // leaves exactly one grid spacing decoration.
        for (int i = streamingFragment.binding.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (streamingFragment.binding.recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration) {
                streamingFragment.binding.recyclerView.removeItemDecorationAt(i);
            }
        }
        streamingFragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(streamingFragment.getContext(), 1), true));
        streamingFragment.binding.recyclerView.setItemAnimator(new f_2());

        LiveData previous = lastResults == null ? null : lastResults.get();
        // Runs before the title changes, so observers of the old pick are already detached when
        // the new id is written.
        if (previous != null) previous.removeObservers(streamingFragment.getViewLifecycleOwner());
        streamingFragment.genresViewModel.title.setValue(String.valueOf(genreId));

        // Observe results by genre id
        StreamingGenresViewModel viewModel = streamingFragment.genresViewModel;
        // Every selection registers an observer tied to the view lifecycle in place of the previous
        // selection's, and each observer carries the name of its own selection.
        LiveData results = e.p.a.f(viewModel.title, new GenreMapper(viewModel));
        lastResults = new WeakReference<>(results);
        results.observe(streamingFragment.getViewLifecycleOwner(), new SearchResultObserver(this, genreName));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
