/*
 * Swaps the fragment's progress bar for its scroll view, starting a half-second fade on the bar
 * before hiding it.
 */
package app.streaming.detail;

import android.view.View;

import app.util.AnimatorEndListener;
import app.util.ImageLoader;

public final class HideProgressRunnable implements Runnable {
    public final StreamingFragment fragment;

    public HideProgressRunnable(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void run() {
        StreamingFragment streamingFragment = this.fragment;
        View view = streamingFragment.binding.progressBar;
        int flags = ImageLoader.flags;
        // Fade the loading view out, then swap it for the content.
        view.setAlpha(1.0F);
        view.animate().setDuration(500L).setListener(new AnimatorEndListener(null)).alpha(0.0F);
        // Visibility changes right after the fade starts rather than in the end listener, so the
        // content appears at once; alpha is reset to 1 above so a repeated run starts from opaque.
        streamingFragment.binding.progressBar.setVisibility(View.GONE);
        streamingFragment.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
