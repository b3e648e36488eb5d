/*
 * Fragment screen that shows saved series supplied by a view model. onCreateView inflates the
 * shared list layout and gets the view model through the injected factory. It then subscribes a
 * MoviesListObserver tied to this fragment and to a fresh SeriesAdapter, and that observer later
 * fills the adapter and sets up the recycler view. The binding field is shared with the observer
 * and cleared in onDestroyView.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AbstractMyListBinding;
import app.factory.HistoryRepository;

import com.velrenor.R;
import com.velrenor.di.Injectable;
import com.velrenor.ui.viewmodels.MoviesListViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Lists MoviesListViewModel.series in a SeriesAdapter grid. The injected factory and repository
 * must be set before onCreateView, which uses both.
 */
public class FavouriteMoviesFragment2 extends Fragment implements Injectable {


    @Inject
    public HistoryRepository repository;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public AbstractMyListBinding binding;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for options menu callbacks from the host activity.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        MoviesListViewModel

        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);

         SeriesAdapter adapter = new SeriesAdapter(repository);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // observer is not handed data after the binding is cleared.
        viewModel.series.observe(getViewLifecycleOwner(),
                new MoviesListObserver(this, adapter));



        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached first, so the recycler view lets go of its item views before the
        // binding reference is dropped.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }
}
