/*
 * Fragment that lists streams from StreamingDetailViewModel. Its dependencies are injected before
 * the view is created. onCreateView inflates the same list layout used for favourite movies, gets
 * the view model through the injected factory and builds a StreamAdapter with the repository and
 * the settings. A StreamObserver bound to this fragment and adapter then receives the streams list
 * for as long as the view lives.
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
import app.prefs.AppSettings2;

import com.velrenor.R;
import com.velrenor.di.Injectable;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StreamingDetailFragment extends Fragment implements Injectable {


    @Inject
    public HistoryRepository repository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public AbstractMyListBinding binding;

     @Inject
     public AppSettings2 userSession;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        StreamingDetailViewModel

        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);

       // A new adapter is created each time the view is created, so it is never tied to an
       // earlier, destroyed recycler view.
       StreamAdapter adapter = new StreamAdapter(repository,userSession);
       viewModel.streams.observe(getViewLifecycleOwner(),
               new StreamObserver(this, adapter));



        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter and then the binding lets the destroyed view hierarchy be released
        // while the fragment itself stays alive.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

}
