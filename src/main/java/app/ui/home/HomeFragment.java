/*
 * Builds the whole home screen in onViewCreated. It copies injected strings into the fields
 * AccountObserver reads, fetches the view models from one provider, and wires the toolbar, drawer
 * and header. It then creates every row adapter in setupRows, attaches one observer per row's live
 * data and only then calls loadHomeContent. loadHomeContent sends one request per row and writes
 * each answer into that row's live data, which fires the row's observer; the progress bar stays up
 * until the animes request answers or fails. The public fields are the state shared with this
 * package's listeners and observers, which are given the fragment itself.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.core.data.repository.MediaRepository;
import app.core.ui.manager.AdsManager;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;
import app.core.viewmodel.ViewModelFactory;
import app.databinding.AbstractUserProfileBinding;
import app.databinding.HomeScreenBinding;
import app.factory.AnimeRepository;
import app.history.dialogs.HistoryAdapter;
import app.payment.dialogs.PlanAdapter;
import app.streaming.detail.CarouselAdapter;
import app.streaming.detail.MediaListAdapter;
import app.ui.listeners.MediaAdapter2;
import app.ui.listeners.MediaAdapter3;
import app.ui.listeners.MediaAdapter4;
import app.ui.listeners.MediaAdapter5;
import app.ui.listeners.MediaListAdapter2;
import app.ui.listeners.LatestEpisodesAdapter;
import app.ui.listeners.MediaListAdapter3;
import app.ui.listeners.PinnedMediaAdapter;
import app.ui.listeners.TopMediaAdapter;
import app.upcoming.UpcomingAdapter;
import app.util.ImageLoader;
import app.velrenor.ui.downloads.actions.MovieAdapter;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.di.Injectable;
import com.velrenor.ui.viewmodels.GenresViewModel;
import com.velrenor.ui.viewmodels.HomeViewModel;
import com.velrenor.ui.viewmodels.LoginViewModel;
import com.velrenor.ui.viewmodels.MoviesListViewModel;
import com.velrenor.ui.viewmodels.SettingsViewModel;
import com.velrenor.ui.viewmodels.StreamingGenresViewModel;

import content.home.AnimeDetailsResponse;

import java.util.Objects;

/**
 * The home tab: the rows of the feed (featured slider, pinned, continue watching, my list, live
 * channels, trending, top, new releases, animes, popular series, chosen, latest episodes …), each
 * filled by its observer in this package from the home view model or the answers below, with pull
 * to refresh, "see all" grids and the drawer. The listeners of this
 * package read and write the fields below.
 */
public class HomeFragment extends Fragment implements Injectable {

    // Set by AppComponent.HomeFragmentInjector.
    public ViewModelFactory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    /**
     * Copied into preferencesEditor in onViewCreated; from then on the two fields name the same
     * editor.
     */
    public SharedPreferences.Editor sharedPreferencesEditor;
    public MediaRepository mediaRepository;
    public AnimeRepository animeRepository;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public AdsManager adsManager;
    public AuthManager authManager;
    public String appSignature;
    public String appPackageName;
    /**
     * embedKey, embedSecret and embedReferer reach AccountObserver only through the copies made in
     * onViewCreated: statusKey, activeValue and itemId.
     */
    public String embedKey;
    public String embedSecret;
    public String embedUrl;
    public String embedReferer;

    // Read by AccountObserver (the purchase-code answer); set in onViewCreated from the same
    // injected strings the player checks (prefKey = embedKey).
    public SharedPreferences.Editor preferencesEditor;
    /**
     * All four stay null until onViewCreated fills them, just before AccountObserver is
     * registered.
     */
    public String itemId;
    public String statusKey;
    public String activeValue;
    public String inactiveValue;

    /**
     * Null before onCreateView and again after onDestroyView, so code that can run late, like
     * checkLoading, checks it first.
     */
    public HomeScreenBinding binding;
    public AbstractUserProfileBinding headerBinding;

    public HomeViewModel homeViewModel;
    public GenresViewModel genresViewModel;
    /**
     * moviesViewModel is the same object as genresViewModel, and userViewModel the same as
     * subscriptionViewModel: each pair is assigned from one provider call.
     */
    public GenresViewModel moviesViewModel;
    public StreamingGenresViewModel streamingGenresViewModel;
    public MoviesListViewModel historyManager;
    public LoginViewModel subscriptionViewModel;
    public LoginViewModel userViewModel;

    // Rows of the feed.
    public MediaAdapter2 featuredAdapter;
    /**
     * The featured adapter under a general type; loadHomeContent registers the page indicator's
     * data observer on it.
     */
    public RecyclerView.Adapter<?> sliderAdapter;
    /**
     * Replaced by a new PagerSnapHelper on every loadHomeContent.
     */
    public SnapHelper snapHelper;
    public PinnedMediaAdapter watchlistAdapter;
    public MediaListAdapter2 mediaAdapter;
    public MediaAdapter4 topAdapter;
    public MediaListAdapter3 trendingAdapter;
    public TopMediaAdapter topMediaAdapter;
    public MediaAdapter3 recentMediaAdapter;
    public app.ui.listeners.MediaListAdapter searchResultsAdapter;
    /** The popular series row (EpisodeAdapterObserver). */
    public MediaAdapter5 episodeAdapter;
    /** The chosen titles row: the adapter of the chosen cards (row_item_choosed). */
    public app.ui.listeners.MediaListAdapter chosenAdapter;
    public CarouselAdapter carouselAdapter;
    public UpcomingAdapter upcomingAdapter;
    public HistoryAdapter historyAdapter;
    public MovieAdapter myListAdapter;
    public app.ui.listeners.LatestSeriesAdapter latestSeriesAdapter;
    public app.ui.listeners.LatestEpisodesAdapter latestEpisodesAdapter;
    public app.ui.listeners.LatestEpisodesAdapter latestAnimeEpisodesAdapter;
    /** The animes row (EpisodeCallbackListener); a tap opens the anime's details. */
    public app.ui.listeners.StreamLoader streamLoader;

    // Answers of the rows the home view model keeps no live data for.
    public final MutableLiveData<AnimeDetailsResponse> popularSeriesLiveData = new MutableLiveData<>();
    /**
     * Filled only by loadHomeContent; an inline observer in onViewCreated copies its chosen media
     * into chosenAdapter.
     */
    public final MutableLiveData<AnimeDetailsResponse> chosenLiveData = new MutableLiveData<>();
    public final MutableLiveData<AnimeDetailsResponse> animeEpisodesLiveData = new MutableLiveData<>();

    // Paged adapters of the "see all" grids.
    public PagedListAdapter<Media, ?> gridPagingAdapter;
    public PagedListAdapter<Media, ?> pagedAdapter;
    public PagedListAdapter<Media, ?> pagedMoviesAdapter;
    public PagedListAdapter<Media, ?> genresAdapter;
    /** The latest episodes' and latest anime episodes' lists (LinearMoviesObserver). */
    public EpisodesPagingAdapter episodesPagingAdapter;
    public PagedListAdapter<Media, ?> linearPagingAdapter;

    // Dialogs, sheets and the native ad of the screen.
    public Dialog dialog;
    public Dialog exitConfirmdialog;
    public c.q.b.f.h.d_2 bottomSheetDialog;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public FloatingActionButton fab;
    public NativeAd nativeAd;
    public AdOptionsView adOptionsView;
    public MediaView adMedia;

    /** Set once the animes row has answered; checkLoading hides the progress bar then. */
    public boolean mediaLoaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; everything that needs the views, the injected fields or the
        // view models waits for onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These copies come before AccountObserver is registered below, so the fields it reads are
        // set whenever it is called.
        preferencesEditor = sharedPreferencesEditor;
        // The status key is the player's prefKey. The inactive value is null: putString(key, null)
        // removes the key, so the player reads its own default, the refused state.
        statusKey = embedKey;
        activeValue = embedSecret;
        inactiveValue = null;
        itemId = embedReferer;

        // Scoped to this fragment, so each view model class maps to one instance that outlives a
        // rebuilt view.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        homeViewModel = provider.get(HomeViewModel.class);
        genresViewModel = provider.get(GenresViewModel.class);
        moviesViewModel = genresViewModel;
        streamingGenresViewModel = provider.get(StreamingGenresViewModel.class);
        historyManager = provider.get(MoviesListViewModel.class);
        subscriptionViewModel = provider.get(LoginViewModel.class);
        userViewModel = subscriptionViewModel;

        ImageLoader.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        ImageLoader.loadLogo(requireActivity(), binding.imageHeaderTwo);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollBackgroundListener(this));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        // from throws IllegalArgumentException unless frameContainer is a child of a
        // CoordinatorLayout and carries a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.frameContainer);
        binding.navigationView.setNavigationItemSelectedListener(new NavigationItemSelectedListener(this));
        // The toolbar's menu button opens the drawer.
        DrawerToggle drawerToggle = new DrawerToggle(this, requireActivity(), binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // Called after the listener is added, so the toolbar icon starts out matching the drawer's
        // current state.
        drawerToggle.syncState();
        // Inflated without attaching and then added by addHeaderView, so the header is added
        // exactly once.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_user_profile,
                binding.navigationView, false);
        binding.navigationView.addHeaderView(headerBinding.getRoot());
        headerBinding.loginButton.setOnClickListener(new LoginClickListener(this));
        headerBinding.editButton.setOnClickListener(new EditProfileClickListener(this));
        // Opens the rename dialog, prefilled with the name the header shows.
        headerBinding.nameText.setOnClickListener(v -> showEditNameDialog());
        // The drawer header shows the signed-in account, or the login button without one.
        subscriptionViewModel.profileState.observe(getViewLifecycleOwner(), new SubscriptionStatusObserver(this));
        // Asked for after the observer is attached, so the drawer header follows this request's
        // answer.
        subscriptionViewModel.loadSessionState();
        // The purchase-code check (SaleApi, asked by loadSettings): AccountObserver keeps its answer for the player.
        SettingsViewModel saleViewModel = provider.get(SettingsViewModel.class);
        saleViewModel.themeState.observe(getViewLifecycleOwner(), new AccountObserver(this));
        saleViewModel.loadSettings();
        // Maintenance mode from the settings: its notice with the message, restart and exit.
        if (settingsManager.getSettings().getMantenanceMode() == 1) {
            binding.frameOverlay.setVisibility(View.VISIBLE);
            binding.textTitle.setVisibility(View.VISIBLE);
            binding.textTitle.setText(settingsManager.getSettings().getMantenanceModeMessage());
            binding.buttonPrimary.setVisibility(View.VISIBLE);
            binding.buttonPrimary.setOnClickListener(new SplashNavigationClickListener(this));
            View exit = binding.getRoot().findViewById(R.id.close_status);
            exit.setVisibility(View.VISIBLE);
            exit.setOnClickListener(new ExitAppClickListener(this));
        }

        // Adapters come first because several observers below are built with an adapter in hand,
        // and the rest fill the adapter fields when answers arrive.
        setupRows();
        setupSeeAll();

        // Rows kept on the device: my list and continue watching.
        historyManager.downloads.observe(getViewLifecycleOwner(), new HorizontalListObserver(this, myListAdapter));
        historyManager.watchList.observe(getViewLifecycleOwner(), new ReversedListObserver(this));
        binding.imageBackground.setOnClickListener(new ClearHistoryDialogListener(this));

        // Rows from the server.
        homeViewModel.nowPlayingLiveData.observe(getViewLifecycleOwner(), new FeaturedObserver(this));
        homeViewModel.watchlistLiveData.observe(getViewLifecycleOwner(), new WatchlistObserver(this));
        homeViewModel.trendingLiveData.observe(getViewLifecycleOwner(), new MediaListObserver(this));
        homeViewModel.topRatedLiveData.observe(getViewLifecycleOwner(), new TopListObserver(this));
        homeViewModel.recommendedLiveData.observe(getViewLifecycleOwner(), new TrendingObserver(this));
        homeViewModel.popularLiveData.observe(getViewLifecycleOwner(), new MediaListObserver2(this));
        homeViewModel.airingLiveData.observe(getViewLifecycleOwner(), new LatestSeriesObserver(this));
        homeViewModel.similarLiveData.observe(getViewLifecycleOwner(), new LatestEpisodesObserver(this));
        animeEpisodesLiveData.observe(getViewLifecycleOwner(), new LatestEpisodesObserver2(this));
        homeViewModel.latestLiveData.observe(getViewLifecycleOwner(), new SearchResultsObserver(this));
        homeViewModel.onAirLiveData.observe(getViewLifecycleOwner(), new EpisodeCallbackListener(this));
        popularSeriesLiveData.observe(getViewLifecycleOwner(), new EpisodeAdapterObserver(this));
        // Replaces the row's list and context on each answer, then redraws the whole row.
        chosenLiveData.observe(getViewLifecycleOwner(), response -> {
            chosenAdapter.mediaList = response.getChoosedMedia();
            chosenAdapter.context = requireActivity();
            chosenAdapter.notifyDataSetChanged();
        });
        // Like the my-list observer, it gets upcomingAdapter itself rather than the fragment.
        homeViewModel.upcomingLiveData.observe(getViewLifecycleOwner(), new ListUpdateObserver(upcomingAdapter));
        homeViewModel.castLiveData.observe(getViewLifecycleOwner(), new CarouselObserver(this));
        homeViewModel.favoritesLiveData.observe(getViewLifecycleOwner(), new PlanListObserver(this));

        // Called last, after every row has its observer, so no answer arrives without one.
        loadHomeContent();
    }

    /** The drawer's rename dialog: ProfileNameClickListener sends the typed name. */
    public void showEditNameDialog() {
        Dialog nameDialog = new Dialog(requireActivity());
        nameDialog.setContentView(R.layout.dialog_edit_name);
        android.widget.EditText nameInput = nameDialog.findViewById(R.id.edit_name);
        // Prefilled with the text the drawer header shows; ProfileNameClickListener receives the
        // field and the dialog.
        nameInput.setText(headerBinding.nameText.getText());
        nameDialog.findViewById(R.id.bt_save_name).setOnClickListener(new ProfileNameClickListener(this, nameInput, nameDialog));
        nameDialog.show();
    }

    /**
     * The drawer's suggestion dialog: send asks the server for the typed title with the message;
     * SuggestionSubmitObserver closes the dialog on the answer.
     */
    public void showSuggestDialog() {
        Dialog suggestDialog = new Dialog(requireActivity());
        suggestDialog.setContentView(R.layout.dialog_suggest);
        android.widget.EditText title = suggestDialog.findViewById(R.id.et_title);
        android.widget.EditText message = suggestDialog.findViewById(R.id.et_message);
        // Every tap sends again; tapping twice makes two requests, and each tap registers the
        // observer afresh.
        suggestDialog.findViewById(R.id.bt_send).setOnClickListener(v -> {
            // Only this dialog hears the answer: an earlier dialog's observer and answer go.
            homeViewModel.suggestLiveData.removeObservers(getViewLifecycleOwner());
            // Drops the earlier answer, so the first thing the new observer can receive is null,
            // not a previous send's result.
            homeViewModel.suggestLiveData.setValue(null);
            homeViewModel.suggestLiveData.observe(getViewLifecycleOwner(), new SuggestionSubmitObserver(this, suggestDialog));
            // The texts are sent as typed; empty fields go as empty strings.
            homeViewModel.loadSuggestions(title.getText().toString(), message.getText().toString());
        });
        suggestDialog.show();
    }

    /** Gives each row of the feed its adapter and layout. */
    private void setupRows() {
        featuredAdapter = new MediaAdapter2();
        // One object under two names: featuredAdapter for filling the row, sliderAdapter for the
        // indicator.
        sliderAdapter = featuredAdapter;
        // Set up by hand rather than through setupRow, so this row alone gets no fixed-size hint.
        binding.recyclerEighth.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerEighth.setAdapter(featuredAdapter);

        watchlistAdapter = new PinnedMediaAdapter();
        setupRow(binding.recyclerTwelfth, watchlistAdapter);
        mediaAdapter = new MediaListAdapter2();
        setupRow(binding.recyclerSeventeenth, mediaAdapter);
        topAdapter = new MediaAdapter4();
        setupRow(binding.recyclerEighteenth, topAdapter);
        trendingAdapter = new MediaListAdapter3();
        setupRow(binding.recyclerFourteenth, trendingAdapter);
        topMediaAdapter = new TopMediaAdapter();
        setupRow(binding.recyclerThirteenth, topMediaAdapter);
        recentMediaAdapter = new MediaAdapter3();
        latestSeriesAdapter = new app.ui.listeners.LatestSeriesAdapter();
        setupRow(binding.recyclerSixteenth, latestSeriesAdapter);
        latestEpisodesAdapter = new app.ui.listeners.LatestEpisodesAdapter();
        setupRow(binding.recyclerSixth, latestEpisodesAdapter);
        latestAnimeEpisodesAdapter = new app.ui.listeners.LatestEpisodesAdapter();
        setupRow(binding.recyclerSeventh, latestAnimeEpisodesAdapter);
        streamLoader = new app.ui.listeners.StreamLoader();
        setupRow(binding.recyclerThird, streamLoader);
        searchResultsAdapter = new app.ui.listeners.MediaListAdapter();
        setupRow(binding.recyclerNinth, searchResultsAdapter);
        chosenAdapter = new app.ui.listeners.MediaListAdapter();
        setupRow(binding.recyclerMain, chosenAdapter);
        episodeAdapter = new MediaAdapter5();
        setupRow(binding.recyclerFifteenth, episodeAdapter);
        upcomingAdapter = new UpcomingAdapter();
        setupRow(binding.recyclerNineteenth, upcomingAdapter);
        carouselAdapter = new CarouselAdapter();
        setupRow(binding.recyclerTenth, carouselAdapter);

        // These two get their dependencies but no recycler here; myListAdapter is handed to
        // HorizontalListObserver in onViewCreated.
        historyAdapter = new HistoryAdapter(mediaRepository, authManager, settingsManager, tokenManager,
                requireActivity(), animeRepository);
        myListAdapter = new MovieAdapter(mediaRepository, settingsManager, authManager);

        // The "see all" grids of titles open each title's details; the live channels grid opens the
        // channel; the latest episodes' lists play the episode, as their rows do.
        gridPagingAdapter = new app.ui.listeners.MediaAdapter(requireActivity(), 3);
        pagedAdapter = new app.ui.listeners.MediaAdapter(requireActivity(), 3);
        pagedMoviesAdapter = new app.ui.listeners.MediaAdapter(requireActivity(), 3);
        // genresAdapter and linearPagingAdapter are separate MediaListAdapter instances, so the
        // two grids keep separate lists.
        genresAdapter = new MediaListAdapter(requireActivity());
        episodesPagingAdapter = new EpisodesPagingAdapter();
        // The paging adapter delegates binding to rows, so rows needs what a row adapter would
        // need; these are set here because EpisodesPagingAdapter's constructor takes none.
        // tokenManager goes in as adConfig.
        LatestEpisodesAdapter episodes = episodesPagingAdapter.rows;
        episodes.context = requireActivity();
        episodes.settingsManager = settingsManager;
        episodes.authManager = authManager;
        episodes.adConfig = tokenManager;
        episodes.historyRepository = mediaRepository;
        episodes.animeRepository = animeRepository;
        linearPagingAdapter = new MediaListAdapter(requireActivity());
    }

    private void setupRow(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Tells the recycler that its size does not depend on its items, so item updates skip a
        // relayout of the recycler itself; rows need a fixed height for this to hold.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /** The "see all" buttons of the rows open their paged grids. */
    private void setupSeeAll() {
        binding.imagePlay.setOnClickListener(new TrendingGenresClickListener(this));
        binding.imageEmpty.setOnClickListener(new RecommendedGenresClickListener(this));
        binding.imageTop.setOnClickListener(new ChosenGenresClickListener(this));
        binding.navigationImage.setOnClickListener(new NewReleasesClickListener(this));
        binding.imageSearch.setOnClickListener(new LatestMoviesClickListener(this));
        binding.imageFavorite.setOnClickListener(new PopularSeriesDialogClick(this));
        binding.imageAchievements.setOnClickListener(new LatestSeriesClickListener(this));
        binding.imageMenu.setOnClickListener(new ThisWeekClickListener(this));
        binding.imageExtraOne.setOnClickListener(new PopularMoviesClickListener(this));
        binding.imageCover.setOnClickListener(new StreamingClickListener(this));
        binding.imageAvatar.setOnClickListener(new LatestEpisodesClickListener(this));
        binding.rightIcon.setOnClickListener(new LatestAnimesClickListener(this));
        binding.leftIcon.setOnClickListener(new LatestAnimesDialogClick(this));
    }

    /**
     * Asks the server for every row of the feed; each answer lands in its live data of the home
     * view model, where the row's observer picks it up. Pull to refresh calls this again.
     */
    public void loadHomeContent() {
        // Cleared first, so on a refresh the progress bar waits for the new animes answer rather
        // than the previous one.
        mediaLoaded = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The slider snaps one card at a time and its indicator follows the adapter; pull to
        // refresh drops both before calling this again.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerEighth);
        binding.pageIndicator.attachToRecyclerView(binding.recyclerEighth, snapHelper);
        sliderAdapter.registerAdapterDataObserver(binding.pageIndicator.getAdapterDataObserver());
        // The key is read once and used for all sixteen requests of this round.
        String code = settingsManager.getSettings().apiKey;
        // The requests go straight to the repository's service; the view model only holds the
        // answers and the subscriptions.
        app.api.ApiService api = mediaRepository.apiService;
        load(api.getFeaturedContent(code), homeViewModel.nowPlayingLiveData);
        load(api.getPinnedContent(code), homeViewModel.watchlistLiveData);
        load(api.getTrendingContent(code), homeViewModel.trendingLiveData);
        load(api.getTopContent(code), homeViewModel.topRatedLiveData);
        load(api.getRecommendedContent(code), homeViewModel.recommendedLiveData);
        load(api.getPopularContent(code), homeViewModel.popularLiveData);
        load(api.getRecentSeries(code), homeViewModel.airingLiveData);
        load(api.getLatestContent(code), homeViewModel.latestLiveData);
        // The one request loaded() waits on: its answer or its failure lets the progress bar hide.
        load(api.getRecentAnimes(code), homeViewModel.onAirLiveData);
        load(api.getPopularSeries(code), popularSeriesLiveData);
        load(api.getChosenContent(code), chosenLiveData);
        load(api.getNewAnimeEpisodes(code), animeEpisodesLiveData);
        load(api.getLatestUpcoming(code), homeViewModel.upcomingLiveData);
        load(api.getLatestLiveTv(code), homeViewModel.castLiveData);
        load(api.getNewSeriesEpisodes(code), homeViewModel.similarLiveData);
        load(api.getPlans(code), homeViewModel.favoritesLiveData);
    }

    /**
     * Adds the request's chain to the view model's disposables. The first lambda stores the answer
     * in target, which fires that row's observer, and both lambdas then report target to loaded.
     */
    private void load(k.d.o.b.f_2<AnimeDetailsResponse> request, MutableLiveData<AnimeDetailsResponse> target) {
        homeViewModel.disposables.b(request.g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a())
                .e(response -> {
                    // Stored before loaded runs, so the animes row is filled before the bar can
                    // hide.
                    target.setValue(response);
                    loaded(target);
                }, error -> loaded(target)));
    }

    /** The animes row decides when the feed counts as loaded, answered or failed. */
    private void loaded(MutableLiveData<AnimeDetailsResponse> target) {
        // Compared by identity. Example: trending answers first, mediaLoaded stays false and the
        // bar stays up; the animes request then fails, mediaLoaded becomes true and checkLoading
        // hides the bar.
        if (target == homeViewModel.onAirLiveData) {
            mediaLoaded = true;
        }
        checkLoading();
    }

    /** Hides the progress bar once the animes row has answered. */
    public void checkLoading() {
        // An answer that lands after onDestroyView finds binding null and changes nothing, since
        // the subscriptions live in the view model.
        if (binding != null && mediaLoaded) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the old views can be collected while the fragment object lives on.
        binding = null;
    }

    /**
     * Pages the latest episodes of a "see all" list: each card is bound and played by rows, an
     * episodes row adapter that holds the pages loaded so far.
     */
    public static class EpisodesPagingAdapter extends PagedListAdapter<LatestEpisodes, LatestEpisodesAdapter.EpisodeListCallback> {

        /**
         * Never attached to a recycler itself; it only creates and binds holders for this paging
         * adapter.
         */
        public final LatestEpisodesAdapter rows = new LatestEpisodesAdapter();

        public EpisodesPagingAdapter() {
            super(new DiffUtil.ItemCallback<LatestEpisodes>() {
                @Override
                public boolean areItemsTheSame(@NonNull LatestEpisodes oldItem, @NonNull LatestEpisodes newItem) {
                    // The same item when both ids match; Objects.equals counts two nulls as equal,
                    // so an episode lacking one id is compared on the other alone.
                    return Objects.equals(oldItem.getEpisodeId(), newItem.getEpisodeId())
                            && Objects.equals(oldItem.getAnimeEpisodeId(), newItem.getAnimeEpisodeId());
                }

                @Override
                public boolean areContentsTheSame(@NonNull LatestEpisodes oldItem, @NonNull LatestEpisodes newItem) {
                    // Relies on LatestEpisodes.equals; without an override that is identity, so
                    // every reloaded item would count as changed.
                    return oldItem.equals(newItem);
                }
            });
        }

        @NonNull
        @Override
        public LatestEpisodesAdapter.EpisodeListCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Delegated unchanged, so the paged cards look exactly like the row's cards.
            return rows.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull LatestEpisodesAdapter.EpisodeListCallback holder, int position) {
            getItem(position); // asks for the next page when position nears the end
            // Refreshed before every bind, so position indexes the same list the paging adapter
            // shows.
            rows.latestEpisodes = getCurrentList();
            rows.onBindViewHolder(holder, position);
        }
    }
}
