/*
 * Handles pull-to-refresh on the home screen. It shows the progress bar, clears the slider's snap
 * helper and fling listener, reloads the home content through the fragment, and stops the refresh
 * spinner.
 */
package app.ui.home;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final HomeFragment fragment;

  public SwipeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    fragment.binding.progressBar.setVisibility(View.VISIBLE);
    // Detach the slider's snap helper and indicator before the content is loaded again.
    fragment.snapHelper = null;
    fragment.binding.recyclerEighth.setOnFlingListener(null);
    // The indicator's own observer is passed so that the exact instance registered on
    // sliderAdapter is the one removed.
    fragment.sliderAdapter.unregisterAdapterDataObserver(fragment.binding.pageIndicator.getAdapterDataObserver());
    fragment.loadHomeContent();
    fragment.binding.swipeRefresh.setRefreshing(false);
  }
}
