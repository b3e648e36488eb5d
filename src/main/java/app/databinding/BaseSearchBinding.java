package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for search bindings; keeps the views exposed as fields, while some constructor parameters
 * are accepted without being stored.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {

    // bindings
    public final android.widget.ImageButton clButton;
    public final android.widget.FrameLayout frameLayout2;
    public final android.widget.EditText etSearch;
    public final android.widget.LinearLayout linearMovies;
    public final android.widget.LinearLayout linearSuggested;
    public final android.widget.LinearLayout noResults;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView rvSearch;
    public final androidx.recyclerview.widget.RecyclerView rvSuggested;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameter order is fixed: subclasses pass views by position, so inserting or reordering a
     * parameter shifts every argument after it.
     */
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
        // The superclass is initialised before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clButton = clButton;
        this.frameLayout2 = frameLayout2;
        this.etSearch = etSearch;
        this.linearMovies = linearMovies;
        this.linearSuggested = linearSuggested;
        this.noResults = noResults;
        this.progressBar = progressBar;
        this.rvSearch = rvSearch;
        this.rvSuggested = rvSuggested;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

}
