/*
 * Stores thirteen search screen views, handed over by a subclass constructor, in public final
 * fields once the ViewDataBinding constructor has run. Several fields are named differently from
 * the parameters that fill them, so the parameter position, not the field name, decides where a
 * view lands.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for search bindings; keeps the views exposed as fields.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {

    // bindings
    public final android.widget.ImageButton clearButton;
    public final android.widget.FrameLayout containerFrame;
    public final android.widget.EditText searchEditText;
    public final android.widget.LinearLayout moviesLayout;
    public final android.widget.LinearLayout suggestionsLayout;
    public final android.widget.TextView resultsCount;
    public final android.widget.LinearLayout noResultsLayout;
    public final android.widget.LinearLayout loadingLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView searchRecycler;
    public final androidx.recyclerview.widget.RecyclerView suggestedRecycler;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton clButton
        , android.widget.FrameLayout frameLayout2
        , android.widget.EditText etSearch
        , android.widget.LinearLayout linearMovies
        , android.widget.LinearLayout linearSuggested
        , android.widget.TextView movietitle
        , android.widget.LinearLayout noResults
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvSearch
        , androidx.recyclerview.widget.RecyclerView rvSuggested
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout searchLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clButton;
        // containerFrame is filled from frameLayout2, the second parameter, which SearchBinding
        // sets to its root slot 0.
        this.containerFrame = frameLayout2;
        this.searchEditText = etSearch;
        // moviesLayout and suggestionsLayout take the fourth and fifth parameters, linearMovies
        // and linearSuggested.
        this.moviesLayout = linearMovies;
        this.suggestionsLayout = linearSuggested;
        // resultsCount comes from the sixth parameter, movietitle, so the TextView passed there is
        // what callers read as resultsCount.
        this.resultsCount = movietitle;
        this.noResultsLayout = noResults;
        // loadingLayout comes from searchLayout, the twelfth parameter, though it is assigned
        // before progressBar, the eighth; SearchBinding passes slot 9 there.
        this.loadingLayout = searchLayout;
        this.progressBar = progressBar;
        this.searchRecycler = rvSearch;
        this.suggestedRecycler = rvSuggested;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

}
