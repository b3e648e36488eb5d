/*
 * Observer that refreshes the search list: each emitted value is cast to AnimeDetailsResponse, and
 * its suggested media is bound to the fragment's search adapter together with the fragment's
 * context, settings, repositories and ad config.
 */
package app.player.dialogs;

import androidx.lifecycle.Observer;

import content.home.AnimeDetailsResponse;

public final class MediaLoadObserver implements Observer {

    public final SearchFragment fragment;

    @Override
    public final void onChanged(final Object t) {

        AnimeDetailsResponse media = (AnimeDetailsResponse) t;
        fragment.searchAdapter.bindData(media.getSuggestedMedia(), fragment.getContext(), fragment.appSettings2, fragment.historyRepository, fragment.appSettings, fragment.adConfig, fragment.animeRepository);

    }

    public MediaLoadObserver(final SearchFragment fragment1) {
        this.fragment = fragment1;
    }
}
