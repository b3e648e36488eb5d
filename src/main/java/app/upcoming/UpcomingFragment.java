/*
 * Shows upcoming titles in a horizontal, snapping carousel. onCreateView inflates the layout, sets
 * up the toolbar and logo, and shows the progress bar. onViewCreated resolves UpcomingViewModel
 * from the fragment's store, builds an empty UpcomingAdapter with its indicator, and requests the
 * list. Results go to UpcomingListObserver, which fills the adapter and hides the progress bar.
 * binding exists only between onCreateView and onDestroyView.
 */
package app.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UpcomingMoviesBindingBase;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.R;
import com.velrenor.di.Injectable;
import com.velrenor.ui.viewmodels.UpcomingViewModel;

import e.a0.c.v;
import androidx.recyclerview.widget.SnapHelper;
import e.i.l.r_2;
import e.s.m0;
import e.s.p0;
import e.s.q0;
import e.s.s0;
import e.s.t0;

import java.util.concurrent.atomic.AtomicInteger;

public class UpcomingFragment extends Fragment implements Injectable {

    public UpcomingMoviesBindingBase binding;

    /**
     * Set to true by UpcomingListObserver once a list has been applied.
     */
    public boolean hasLoaded;

    public p0 viewModelFactory;

    public UpcomingViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (UpcomingMoviesBindingBase) e.l.f_2.c(inflater, R.layout.fragment_upcoming, container, false);
        // The host activity must be an e.b.c.g_2, or this cast throws ClassCastException.
        ImageLoader.setupToolbar((e.b.c.g_2) getActivity(), binding.toolbar, null);
        ImageLoader.loadToolbarLogo(getActivity(), binding.logoImageTop);
        setHasOptionsMenu(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        return binding.k;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter and child views are dropped and binding is cleared; from then until the next
        // onCreateView nothing may read binding.
        binding.recyclerViewUpcoming.setAdapter(null);
        c.g.a.c_2.c(getContext()).b();
        binding.rootLayout.removeAllViews();
        binding = null;

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clears every item, host items included, so the menu stays empty while
        // setHasOptionsMenu(true) keeps this callback active.
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolve the view model through the store, reusing a cached instance
        p0 factory = this.viewModelFactory;
        t0 viewModelStore = t0.of(getViewModelStore());
        String canonicalName = UpcomingViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<UpcomingViewModel> viewModelClass = UpcomingViewModel.class;
        // The key is the fixed default prefix plus the canonical name; a stored UpcomingViewModel
        // under it is reused, otherwise the factory builds one and any model it displaces gets
        // onCleared.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        m0 model = viewModelStore.a.get(key);
        if (viewModelClass.isInstance(model)) {
            if (factory instanceof s0) {
                ((s0) factory).onRequery(model);
            }
        } else {
            model = factory instanceof q0 ? ((q0) factory).create(key, UpcomingViewModel.class) : factory.create(UpcomingViewModel.class);
            m0 previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (UpcomingViewModel) model;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The adapter starts without a list, so its count is 0 until the observer assigns one.
        final UpcomingAdapter adapter = new UpcomingAdapter();
        binding.recyclerViewUpcoming.setAdapter(adapter);
        binding.recyclerViewUpcoming.setHasFixedSize(true);
        binding.recyclerViewUpcoming.setNestedScrollingEnabled(false);
        binding.recyclerViewUpcoming.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.recyclerViewUpcoming.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(getActivity(), 0), true));
        // Keeps up to 20 off-screen item views ready without rebinding them.
        binding.recyclerViewUpcoming.setItemViewCacheSize(20);
        SnapHelper snapHelper = new v();
        snapHelper.attachToRecyclerView(binding.recyclerViewUpcoming);
        binding.indicator.attachToRecyclerView(binding.recyclerViewUpcoming, snapHelper);
        // With the adapter empty this creates 0 indicators; the data observer registered next lets
        // the indicator follow the count when UpcomingListObserver calls notifyDataSetChanged.
        binding.indicator.createIndicators(adapter.getItemCount(), 0);
        adapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());
        RecyclerView upcomingRecycler = binding.recyclerViewUpcoming;
        AtomicInteger nextViewId = r_2.a;
        upcomingRecycler.setNestedScrollingEnabled(false);
        // The load is requested before observing, and each upcomingState value reaches the
        // observer while the view lifecycle is at least started.
        viewModel.loadUpcoming();
        viewModel.upcomingState.observe(getViewLifecycleOwner(), new UpcomingListObserver(this, adapter));
    }

}
