/*
 * Ends the swipe-to-refresh spinner on the fragment once it is posted and run.
 */
package app.streaming.detail;

public final class StopRefreshRunnable implements Runnable {
    public final StreamingFragment fragment;

    public StopRefreshRunnable(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
