/*
 * Replaces the fragment's main adapter items with the response's featured media and redraws the
 * whole list each time a response arrives.
 */
package app.streaming.detail;

import content.home.AnimeDetailsResponse;

public final class RecommendedObserver implements e.s.e0 {
    public final StreamingFragment fragment;

    public RecommendedObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StreamingFragment streamingFragment = this.fragment;
        AnimeDetailsResponse response = (AnimeDetailsResponse) obj;
        streamingFragment.mainAdapter.items = response.getFeaturedMedia();
        streamingFragment.mainAdapter.notifyDataSetChanged();
    }
}
