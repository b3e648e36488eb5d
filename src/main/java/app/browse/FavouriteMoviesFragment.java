/*
 * Creates the anime page's view, a new AnimeHistoryAdapter and an observer on animes. The
 * observer, not this class, attaches the adapter and the layout once data arrives. The binding
 * field is shared with FavouritesObserver and exists only between onCreateView and onDestroyView.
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
import app.factory.AnimeRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Anime tab. It lists MoviesListViewModel.animes in a grid through AnimeHistoryAdapter.
 */
public class FavouriteMoviesFragment extends Fragment implements Injectable {
    public AbstractMyListBinding binding;
    @Inject
    public AnimeRepository repository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        MoviesListViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        AnimeHistoryAdapter adapter = new AnimeHistoryAdapter(repository);
        // Tying the observer to the view lifecycle stops updates before onDestroyView clears
        // binding.
        viewModel.animes.observe(getViewLifecycleOwner(), new FavouritesObserver(this, adapter));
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
        // A null adapter removes the recycler view's link to AnimeHistoryAdapter, which holds the
        // activity context.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
