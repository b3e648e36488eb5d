/*
 * Builds the live streaming screen. onCreateView resolves two view models from the fragment's view
 * model store, starts the genre load, shows the progress bar and creates four adapters.
 * setupContent then starts the featured and most-watched requests, whose results go to the detail
 * view model's detailState and castState. It also wires the featured carousel with its page
 * indicator and observes those states and streamState. setupContent reads the view models,
 * mainAdapter and binding made in onCreateView, and anything that touches binding must run between
 * onCreateView and onDestroyView.
 */
package app.streaming.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeContentBindingBase;
import app.factory.HistoryRepository;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import app.viewmodel.actions.StreamingDetailErrorHandler;

import com.velrenor.R;
import com.velrenor.di.Injectable;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;
import com.velrenor.ui.viewmodels.StreamingGenresViewModel;

import content.home.AnimeDetailsResponse;

import e.s.m0;
import e.s.p0;
import e.s.q0;
import e.s.s0;
import e.s.t0;

public class StreamingFragment extends Fragment implements Injectable {

    /**
     * Read at the start of onCreateView, so it must be assigned before then; if it is also an s0
     * or a q0, the lookup takes the extra steps below.
     */
    public p0 viewModelFactory;

    public HistoryRepository repository;

    public HomeContentBindingBase binding;

    public StreamingDetailViewModel detailViewModel;

    public StreamingGenresViewModel genresViewModel;

    public FeaturedStreamingAdapter mainAdapter;

    public CarouselAdapter episodeAdapter;

    public StreamingCardAdapter seasonAdapter;

    public MediaListAdapter progressAdapter;

    /**
     * False from onCreateView until setupContent has started both requests.
     */
    public boolean loadScheduled;
    public e.a0.c.v snapHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (HomeContentBindingBase) e.l.f_2.c(inflater, R.layout.fragment_streaming, container, false);

        // Resolve the view models through the store, reusing cached instances
        p0 detailFactory = this.viewModelFactory;
        // The store's a map holds one model per key, and the key is a fixed prefix plus the
        // class's canonical name, so the detail and genres models sit side by side under separate
        // keys.
        t0 viewModelStore = t0.of(getViewModelStore());
        String canonicalName = StreamingDetailViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key could be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<StreamingDetailViewModel> detailClass = StreamingDetailViewModel.class;
        String detailKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        m0 detailModel = viewModelStore.a.get(detailKey);
        // A stored model of the right class is reused, and an s0 factory is also handed that model
        // through onRequery.
        if (detailClass.isInstance(detailModel)) {
            if (detailFactory instanceof s0) {
                ((s0) detailFactory).onRequery(detailModel);
            }
        } else {
            // A q0 factory receives the key as well as the class; any other factory gets only the
            // class.
            detailModel = detailFactory instanceof q0 ? ((q0) detailFactory).create(detailKey, StreamingDetailViewModel.class)
                    : detailFactory.create(StreamingDetailViewModel.class);
            // Whatever was stored under this key before is replaced and gets onCleared, so at most
            // one model per key stays live.
            m0 previousDetail = viewModelStore.a.put(detailKey, detailModel);
            if (previousDetail != null) {
                previousDetail.onCleared();
            }
        }
        detailViewModel = (StreamingDetailViewModel) detailModel;

        p0 genresFactory = this.viewModelFactory;
        t0 genresStore = t0.of(getViewModelStore());
        String genresCanonicalName = StreamingGenresViewModel.class.getCanonicalName();
        if (genresCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<StreamingGenresViewModel> genresClass = StreamingGenresViewModel.class;
        String genresKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + genresCanonicalName;
        m0 genresModel = genresStore.a.get(genresKey);
        if (genresClass.isInstance(genresModel)) {
            if (genresFactory instanceof s0) {
                ((s0) genresFactory).onRequery(genresModel);
            }
        } else {
            genresModel = genresFactory instanceof q0 ? ((q0) genresFactory).create(genresKey, StreamingGenresViewModel.class)
                    : genresFactory.create(StreamingGenresViewModel.class);
            m0 previousGenres = genresStore.a.put(genresKey, genresModel);
            if (previousGenres != null) {
                previousGenres.onCleared();
            }
        }
        genresViewModel = (StreamingGenresViewModel) genresModel;
        // The genre list is requested as soon as the model exists, before any view setup.
        genresViewModel.loadGenres();
        loadScheduled = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1.0f);
        binding.scrollView.setVisibility(View.GONE);
        // The adapters are created here, before onViewCreated, because setupContent hands
        // mainAdapter to the featured list and to the indicator.
        mainAdapter = new FeaturedStreamingAdapter(requireActivity());
        episodeAdapter = new CarouselAdapter();
        seasonAdapter = new StreamingCardAdapter();
        progressAdapter = new MediaListAdapter(getContext());

        return binding.k;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The recycler gives up its adapter and the root loses its children before binding is
        // cleared; from here until the next onCreateView binding is null.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clears every item, including any the host added, so this screen shows an empty options
        // menu; setHasOptionsMenu(true) in onViewCreated makes this callback run.
        menu.clear();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        setupContent();
        // Pull to refresh goes to RefreshResetListener, and the refresh spinner cycles through
        // four platform colours.
        binding.swipeRefresh.setOnRefreshListener(new RefreshResetListener(this));
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));

    }


    public final void setupContent() {
        setupObservers();
        StreamingDetailViewModel viewModel = this.detailViewModel;
        // The featured request is built with the API key from the user session settings; the
        // result of e, given a setter built on detailState and a StreamingDetailErrorHandler, is
        // passed to the view model's compositeDisposable.
        k.d.o.c.a disposables = viewModel.compositeDisposable;
        HistoryRepository detailRepository = viewModel.repository;
        k.d.o.b.f_2<AnimeDetailsResponse> featuredRequest =
                detailRepository.apiService.getFeaturedLiveTv(detailRepository.userSession.getSettings().apiKey);
        // The request is subscribed on this scheduler. applySchedulers brings delivery back so the
        // state holder is set on the main thread.
        k.d.o.b.i_2 scheduler = k.d.o.h.a.b_3;
        k.d.o.b.f_2 featuredOnMain = TextBuilders.applySchedulers(featuredRequest.g(scheduler));
        e.s.d0<AnimeDetailsResponse> detailState = viewModel.detailState;
        disposables.b(featuredOnMain.e(TextBuilders.createViewModelFactory(detailState, detailState), new StreamingDetailErrorHandler(viewModel)));
        binding.featuredRecyclerView.setHasFixedSize(true);
        binding.featuredRecyclerView.setNestedScrollingEnabled(false);
        // The featured carousel is horizontal, fixed size, without nested scrolling and with zero
        // dp spacing, and the object in snapHelper is attached to it and shared with the
        // indicator.
        binding.featuredRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.featuredRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(requireActivity(), 0), true));
        binding.featuredRecyclerView.setItemAnimator(new e.a0.c.f_2());
        binding.featuredRecyclerView.setAdapter(mainAdapter);
        snapHelper = new e.a0.c.v();
        snapHelper.attachToRecyclerView(binding.featuredRecyclerView);
        binding.indicator.attachToRecyclerView(binding.featuredRecyclerView, snapHelper);
        // The indicator starts with mainAdapter's count at this moment, and later changes reach it
        // through the data observer registered next.
        binding.indicator.createIndicators(mainAdapter.getItemCount(), 0);
        mainAdapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());
        detailViewModel.detailState.observe(getViewLifecycleOwner(), new RecommendedObserver(this));
        setupObservers();
        StreamingDetailViewModel castViewModel = this.detailViewModel;
        k.d.o.c.a castDisposables = castViewModel.compositeDisposable;
        HistoryRepository castRepository = castViewModel.repository;
        // This request has the same shape and uses the same scheduler as the featured one, but the
        // most-watched response goes to castState, which StreamDataObserver reads.
        k.d.o.b.f_2 castOnMain = TextBuilders.applySchedulers(
                castRepository.apiService.getMostWatchedLiveTv(castRepository.userSession.getSettings().apiKey).g(scheduler));
        e.s.d0<AnimeDetailsResponse> castState = castViewModel.castState;
        castDisposables.b(castOnMain.e(TextBuilders.createViewModelFactory(castState, castState), new StreamingDetailErrorHandler(castViewModel)));
        detailViewModel.castState.observe(this.getViewLifecycleOwner(), new StreamDataObserver(this));
        loadScheduled = true;
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper 1500 ms after both requests start, whether or not either
        // response has arrived.
        handler.postDelayed(new HideProgressRunnable(this), 1500);
    }
    /**
     * Requests streams, observes streamState with MediaListObserver and sets the filter button's
     * click handler; it reads binding, so it needs a live view.
     */
    public final void setupObservers() {
        detailViewModel.loadStreams();
        detailViewModel.streamState.observe(this.getViewLifecycleOwner(), new MediaListObserver(this));
        binding.filterButtonLayout.setOnClickListener(new FragmentPlayClickListener(this));
    }


}
