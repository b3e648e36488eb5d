/*
 * Shows the downloads screen. It inflates the layout, gets MoviesListViewModel through the
 * injected factory, and creates a DownloadAdapter from the injected repository, settings and
 * preferences together with the host activity. The view model's downloads LiveData is observed
 * with the view lifecycle, and a DownloadListObserver receives both this fragment and the adapter.
 * onDestroyView clears the list adapter and the content layout and then drops the binding.
 */
package app.velrenor.ui.downloads.actions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.factory.HistoryRepository;
import app.databinding.AbstractMainBinding;
import app.core.ui.decoration.ItemOffsetDecoration;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;

import com.velrenor.R;
import com.velrenor.di.Injectable;
import com.velrenor.ui.viewmodels.MoviesListViewModel;

import javax.inject.Inject;

public class DownloadFragment extends Fragment implements Injectable {

    /**
     * Null after onDestroyView, so any later access throws NullPointerException.
     */
    public AbstractMainBinding binding;

    /**
     * The injected fields must be set before onCreateView, because the adapter and the view model
     * are built from them there.
     */
    @Inject
    public HistoryRepository repository;
    @Inject
    public AppSettings2 userSettings;
    @Inject
    public AppSettings profileManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences prefs;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_download_fragment, container, false);

        ItemOffsetDecoration itemDecorator = new ItemOffsetDecoration(getContext(), 2);

        MoviesListViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(MoviesListViewModel.class);

        // requireActivity() is passed because the adapter casts its context to DownloadList and
        // starts activities from it. It throws IllegalStateException if the fragment is detached.
        DownloadAdapter adapter = new DownloadAdapter(repository, userSettings, profileManager, requireActivity(), prefs);

        // The view lifecycle owner stops delivery at onDestroyView rather than onDestroy, so the
        // observer never runs while binding is null.
        viewModel.downloads.observe(getViewLifecycleOwner(), new DownloadListObserver(this, adapter));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding reference is dropped, so the RecyclerView
        // lets go of the adapter and its holders.
        binding.listView.setAdapter(null);
        binding.contentLayout.removeAllViews();
        binding = null;
    }

}
