/*
 * On click, asks the fragment's genres view model to load genres and observes the genres LiveData
 * with a GenresObserver tied to the view lifecycle. It then opens the planets spinner by
 * simulating a click on it.
 */
package app.streaming.detail;

import android.view.View;

public final class FragmentPlayClickListener implements View.OnClickListener {
    public final StreamingFragment fragment;

    public FragmentPlayClickListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StreamingFragment fragment = this.fragment;
        fragment.genresViewModel.loadGenres();
        fragment.genresViewModel.genres.observe(fragment.getViewLifecycleOwner(), new GenresObserver(fragment));
        fragment.binding.planetsSpinner.performClick();
    }
}
