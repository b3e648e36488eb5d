/*
 * Resets the search screen to its starting state when clicked. The query is cleared, the results
 * and no-results views are hidden, and suggestions and progress are shown. A new search then
 * starts, and a MediaLoadObserver is registered to bind its results.
 */
package app.player.dialogs;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    public final SearchFragment fragment;

    @Override
    public final void onClick(final View it) {

        this.fragment.binding.noResultsLayout.setVisibility(View.GONE);
        this.fragment.binding.searchEditText.setText((CharSequence)"");
        this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
        this.fragment.binding.moviesLayout.setVisibility(View.GONE);
        this.fragment.binding.suggestionsLayout.setVisibility(View.VISIBLE);
        this.fragment.binding.noResultsLayout.setVisibility(View.GONE);
        this.fragment.binding.clearButton.setVisibility(View.GONE);
        // The observer is bound to the fragment's view lifecycle owner rather than to the
        // fragment, so it follows the view's lifecycle.
        this.fragment.viewModel.search();
        this.fragment.viewModel.results.observe(this.fragment.getViewLifecycleOwner(), new MediaLoadObserver(this.fragment));

    }

    public ReloadClickListener(final SearchFragment fragment1) {
        this.fragment = fragment1;
    }
}
