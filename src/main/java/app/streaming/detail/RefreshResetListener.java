/*
 * Handles swipe-to-refresh by showing the progress bar, hiding the content and rebuilding it
 * through setupContent, then stopping the refresh after a fixed delay.
 */
package app.streaming.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshResetListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StreamingFragment fragment;

    public RefreshResetListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        StreamingFragment fragment = this.fragment;
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setAlpha(1.0f);
        fragment.binding.scrollView.setVisibility(View.GONE);
        // Dropping the snap helper and clearing the fling listener lets a new one attach, because
        // RecyclerView's SnapHelper refuses to attach while an OnFlingListener is already set.
        fragment.snapHelper = null;
        fragment.binding.featuredRecyclerView.setOnFlingListener(null);
        fragment.mainAdapter.unregisterAdapterDataObserver(fragment.binding.indicator.getAdapterDataObserver());
        fragment.setupContent();
        // StopRefreshRunnable runs on the main looper 2000 ms after the refresh starts.
        new Handler(Looper.getMainLooper()).postDelayed(new StopRefreshRunnable(fragment), 2000L);
    }
}
