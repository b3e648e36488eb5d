/*
 * Subclasses FavouriteMoviesFragment2 to receive an injected MediaRepository. It hands the
 * repository to the base's repository field before the view is built.
 */
package app.core.ui.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.browse.FavouriteMoviesFragment2;
import app.core.data.repository.MediaRepository;

/**
 * The series page of the lists tab: FavouriteMoviesFragment2 of app.browse, under the name AppComponent registers
 * and injects; the injected fields below are handed to the fields of FavouriteMoviesFragment2 before its
 * view is built.
 */
public class SeriesListFragment extends FavouriteMoviesFragment2 {
    public MediaRepository mediaRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting the field before the super call ensures the base already has it while building
        // its view.
        repository = mediaRepository;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
