/*
 * Runs a search screen. Text typed into the search field flows through SearchTextWatcher into a
 * query stream, which SearchQueryMapper maps; its output goes to ContentLoadObserver and errors go
 * to ErrorLogConsumer. The view model's results are observed separately through ResultObserver,
 * and both lists share one MediaActionsPresenter adapter. Everything is built in onCreateView and
 * torn down in onDestroyView.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import app.databinding.BaseSearchBinding;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.di.Injectable;
import com.velrenor.ui.viewmodels.SearchViewModel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchFragment extends Fragment implements Injectable {

    public static final int DEFAULT_POSITION = 0;
    @Inject
    public e.s.p0 viewModelFactory;
    public SearchViewModel viewModel;

    public BaseSearchBinding binding;

    public MediaActionsPresenter searchAdapter;

    /**
     * Shared with SearchTextWatcher, which clears it when the field is emptied and checks it for
     * null first.
     */
    public List<Media> results;

    /**
     * Created once per fragment instance, so it outlives a destroyed view and takes the
     * subscription of each new one.
     */
    public final k.d.o.c.a disposables = new k.d.o.c.a();

    @Inject
    public AnimeRepository animeRepository;

    @Inject
    public HistoryRepository historyRepository;

    @Inject
    public AppSettings appSettings;

    @Inject
    public AppSettings2 appSettings2;

    @Inject
    public AdConfig adConfig;

    /**
     * Hides the soft keyboard only when some view in the activity has focus, using that view's
     * window token; with nothing focused it does nothing.
     */
    public final void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (BaseSearchBinding) e.l.f_2.c(inflater, R.layout.fragment_search, container, false);

        // Fetch the view model from the store, creating it with the injected factory if needed
        e.s.p0 factory = viewModelFactory;
        e.s.t0 viewModelStore = e.s.t0.of(getViewModelStore());
        String canonicalName = SearchViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which cannot serve as the key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SearchViewModel> modelClass = SearchViewModel.class;
        // The key is this prefix plus SearchViewModel's canonical name, in AndroidX's default-key
        // form.
        String key = TextBuilders.concatTwoStrings("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        e.s.m0 model = viewModelStore.a.get(key);
        if (modelClass.isInstance(model)) {
            if (factory instanceof e.s.s0) {
                ((e.s.s0) factory).onRequery(model);
            }
        } else {
            model = factory instanceof e.s.q0 ? ((e.s.q0) factory).create(key, SearchViewModel.class) : factory.create(SearchViewModel.class);
            // A model stored under the key but of another class is replaced here, and the replaced
            // model gets onCleared.
            e.s.m0 previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (SearchViewModel) model;
        // search() runs on every view creation, not only the first.
        viewModel.search();

        // A fresh adapter is made for each view. Both lists below are given this same instance, so
        // they show the same items.
        searchAdapter = new MediaActionsPresenter();

        ImageLoader.setupToolbar((e.b.c.g_2) requireActivity(), binding.toolbar, null);
        ImageLoader.prepareWindow(getActivity());

        binding.searchRecycler.setAdapter(searchAdapter);
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.searchRecycler.addItemDecoration(new GridSpacingItemDecoration(1,
                ImageLoader.dpToPx(requireActivity(), 0), true));
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change. Up
        // to 8 off-screen item views are kept before recycling.
        binding.searchRecycler.setHasFixedSize(true);
        binding.searchRecycler.setItemViewCacheSize(8);

        binding.suggestedRecycler.setAdapter(searchAdapter);
        binding.suggestedRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.suggestedRecycler.addItemDecoration(new GridSpacingItemDecoration(1,
                ImageLoader.dpToPx(requireActivity(), 0), true));
        binding.suggestedRecycler.setHasFixedSize(true);
        binding.suggestedRecycler.setItemViewCacheSize(8);

        // The observer is tied to the view lifecycle owner, so updates stop at onDestroyView and a
        // new observer is added with the next view.
        viewModel.results.observe(getViewLifecycleOwner(),new ResultObserver(this));
        binding.moviesLayout.setVisibility(View.GONE);

        // Search pipeline: debounce, filter, drop repeats, switch to the latest query, deliver on the main thread
        k.d.o.c.a disposables = this.disposables;
        EditText searchEditText = binding.searchEditText;
        // Each non-empty text from afterTextChanged is pushed here; the watcher sends nothing for
        // empty text.
        k.d.o.i.a<String> searchSubject = new k.d.o.i.a<>();
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, searchSubject));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        k.d.o.b.i_2 scheduler = k.d.o.h.a.a_4;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        k.d.o.f.e.c.c_2 debounced = new k.d.o.f.e.c.c_2<>(searchSubject, 700L, unit, scheduler);
        NonEmptyStringPredicate predicate = NonEmptyStringPredicate.INSTANCE;
        k.d.o.f.e.c.f_2 filtered = new k.d.o.f.e.c.f_2<>(debounced, predicate);
        k.d.o.e.d_2 identity = k.d.o.f.b.a.a;
        k.d.o.f.e.c.d_2 distinct = new k.d.o.f.e.c.d_2<>(filtered, identity, k.d.o.f.b.b.a);
        SearchQueryMapper mapper = new SearchQueryMapper(this);
        int bufferSize = k.d.o.b.c_2.a_4;
        k.d.o.f.b.b.a(bufferSize, "bufferSize");
        k.d.o.b.f_2 switched;
        // Either branch applies SearchQueryMapper to the filtered, de-duplicated stream;
        // bufferSize is used only in the second.
        if ((Object) distinct instanceof k.d.o.f.c.e_2) {
            Object value = ((k.d.o.f.c.e_2) (Object) distinct).get();
            switched = value == null ? k.d.o.f.e.c.e_2.a : new k.d.o.f.e.c.j_2<>(value, mapper);
        } else {
            switched = new k.d.o.f.e.c.n_2<>(distinct, mapper, bufferSize, false);
        }
        // Results are delivered on the main thread. The subscription lives in disposables, which
        // are cleared in onDestroyView; the next view builds the pipeline again.
        disposables.b(switched.d(k.d.o.a.a.b.a()).e(new ContentLoadObserver(this), new ErrorLogConsumer(this)));

        // Enabling the options menu makes onPrepareOptionsMenu run, and it clears every item, so
        // this screen shows no menu entries.
        setHasOptionsMenu(true);

        // The screen starts with the spinner, list and movies layout hidden; SearchTextWatcher
        // shows the spinner once a non-empty query is sent.
        binding.progressBar.setVisibility(View.GONE);
        binding.searchRecycler.setVisibility(View.GONE);
        binding.moviesLayout.setVisibility(View.GONE);

        // The clear button stays hidden until onTextChanged sees non-blank text.
        binding.clearButton.setVisibility(View.GONE);
        binding.clearButton.setOnClickListener(new ReloadClickListener(this));

        binding.scrollView.setOnTouchListener(new ControlsTouchListener(this));

        return binding.k;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The search pipeline is cleared first, so no late result reaches the dropped binding.
        disposables.d();
        // Detaching the adapters lets both RecyclerViews release it; a new one is built in the
        // next onCreateView.
        binding.searchRecycler.setAdapter(null);
        binding.suggestedRecycler.setAdapter(null);
        binding.containerFrame.removeAllViews();
        binding.scrollView.removeAllViews();
        // binding is null from here on, so SearchTextWatcher and anything else reading
        // fragment.binding must only run while a view exists.
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared and removes all items, including any the activity
        // added.
        menu.clear();
    }
}
