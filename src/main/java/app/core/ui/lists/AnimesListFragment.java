/*
 * Subclasses FavouriteMoviesFragment to receive an injected AnimeRepository. It copies that
 * repository into the base's repository field before the base view is built.
 */
package app.core.ui.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.browse.FavouriteMoviesFragment;
import app.factory.AnimeRepository;

/**
 * The animes page of the lists tab: FavouriteMoviesFragment of app.browse, under the name AppComponent registers
 * and injects; the injected fields below are handed to the fields of FavouriteMoviesFragment before its
 * view is built.
 */
public class AnimesListFragment extends FavouriteMoviesFragment {
    public AnimeRepository animeRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The copy runs before the super call so the field already holds the repository while the
        // base creates its view.
        repository = animeRepository;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
