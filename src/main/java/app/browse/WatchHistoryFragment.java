/*
 * Creates the movie page's view with a MovieHistoryAdapter built from the injected repository and
 * settings, and registers WatchHistoryObserver on movies. That observer attaches the adapter once
 * data arrives. The adapter and viewModel are kept in fields so that the observer and onResume can
 * reach them.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velrenor.R;
import com.velrenor.di.Injectable;
import com.velrenor.ui.viewmodels.MoviesListViewModel;

import app.databinding.AbstractMyListBinding;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Movies tab fed by MoviesListViewModel.movies (the favourite movies). It reuses the favourites layout.
 */
public class WatchHistoryFragment extends Fragment implements Injectable {
    public AbstractMyListBinding binding;
    @Inject
    public HistoryRepository repository;
    @Inject
    public AppSettings2 preferences;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public MovieHistoryAdapter adapter;
    public MoviesListViewModel viewModel;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        adapter = new MovieHistoryAdapter(repository, preferences);
        // Bound to the view lifecycle, so the observer is removed with the view and can be added
        // again for a new one.
        viewModel.movies.observe(getViewLifecycleOwner(), new WatchHistoryObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter object stays in its field after this, and only the recycler view lets go of
        // it.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check stops a second observer being added on the resume that follows onCreateView,
        // when one is already registered.
        if (!viewModel.movies.hasObservers()) {
            viewModel.movies.observe(getViewLifecycleOwner(), new WatchHistoryObserver(this));
        }
    }

}
