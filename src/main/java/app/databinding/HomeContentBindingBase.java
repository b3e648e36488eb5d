/*
 * Holds the views of a home content screen for its subclasses. The constructor takes its views in
 * one fixed order and stores them in final fields, several under names unlike their parameters, so
 * the assignments, not the names, show which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class HomeContentBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set from the parameter mboundView2; GridSeriesObserver passes the view with id filter_btn
     * there.
     */
    @NonNull
    public final RelativeLayout filterButtonLayout;

    /**
     * Set from noMoviesFound; emptyText below is set from noResults.
     */
    @NonNull
    public final LinearLayout emptyIcon;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This and the next two lists are set from rvFeatured, rvMostLatestMovies and rvMostWatched in
     * that order; GridSeriesObserver fills them from rv_featured, rv_latest_streaming and
     * rv_most_watched_streamning.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featuredRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView episodesList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView seasonRecyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView selectedGenre;

    /**
     * Set from the parameter of the same name; GridSeriesObserver passes the view with id
     * swipe_container.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textViewSelectAnotherGenre;

    @NonNull
    public final me.relex.circleindicator.CircleIndicator2 indicator;

    @NonNull
    public final android.widget.LinearLayout linearWatch;

    /**
     * GridSeriesObserver fills it by casting the view with id linear_watch2 to TextView, so that
     * view must be a TextView in the layout.
     */
    @NonNull
    public final android.widget.TextView linearWatchTitle;

    @NonNull
    public final android.widget.ImageView linearWatchImage;

    @NonNull
    public final android.widget.ImageView linearWatchImage2;

    /**
     * Callers must pass views in exactly this order; many share a type, such as the four
     * RecyclerViews and the ImageViews, so a swapped pair compiles and stores the wrong view.
     */
    public HomeContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.RelativeLayout mboundView2
        , me.relex.circleindicator.CircleIndicator2 indicator
        , android.widget.LinearLayout linearWatch
        , android.widget.TextView linearWatchTitle
        , android.widget.ImageView linearWatchImage
        , android.widget.ImageView linearWatchImage2
        , android.widget.ImageView imageView3
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
        , android.widget.LinearLayout noMoviesFound
        , android.widget.TextView noResults
        , com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView rvFeatured
        , androidx.recyclerview.widget.RecyclerView rvMostLatestMovies
        , androidx.recyclerview.widget.RecyclerView rvMostWatched
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView selectedGenre
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView textViewSelectAnotherGenre
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The superclass must be set up before any field is assigned, as Java requires; the local
        // field count passes straight through.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.filterButtonLayout = mboundView2;
        this.emptyIcon = noMoviesFound;
        this.emptyText = noResults;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.featuredRecyclerView = rvFeatured;
        this.episodesList = rvMostLatestMovies;
        this.seasonRecyclerView = rvMostWatched;
        this.scrollView = scrollView;
        this.selectedGenre = selectedGenre;
        this.swipeRefresh = swipeRefresh;
        this.textViewSelectAnotherGenre = textViewSelectAnotherGenre;
        this.indicator = indicator;
        this.linearWatch = linearWatch;
        this.linearWatchTitle = linearWatchTitle;
        this.linearWatchImage = linearWatchImage;
        this.linearWatchImage2 = linearWatchImage2;
    }
}
