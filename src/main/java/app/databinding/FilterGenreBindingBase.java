/*
 * A data-binding base for the genre filter screen. Its constructor stores each passed view in a
 * public final field of the same name, so callers reach the spinners, buttons, empty-result views
 * and result list directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Base of FilterGenreBinding: the views of the fragment_filter_genre screen (genre and sort
 * filters over a result list), named after their ids; the root layout has no id.
 */
public abstract class FilterGenreBindingBase extends ViewDataBinding {

    /**
     * All fields are final, so a binding always points at the views it was built with.
     */
    public final ConstraintLayout rootLayout;
    public final RelativeLayout filterBtn;
    public final RelativeLayout filterBtnAllgenres;
    /**
     * noMoviesFound and noResults are the views for the case where the filter returns nothing.
     */
    public final LinearLayout noMoviesFound;
    public final TextView noResults;
    /**
     * planetsSpinner and planetsSpinnerSort are the two SmartMaterialSpinner pickers.
     */
    public final SmartMaterialSpinner planetsSpinner;
    public final SmartMaterialSpinner planetsSpinnerSort;
    /**
     * The result list whose items the chosen filters decide.
     */
    public final RecyclerView recyclerView;
    /**
     * selectedGenre and selectedGenreLeft are two text views for the chosen genre.
     */
    public final TextView selectedGenre;
    public final TextView selectedGenreLeft;

    public FilterGenreBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout rootLayout, RelativeLayout filterBtn,
                                  RelativeLayout filterBtnAllgenres, LinearLayout noMoviesFound,
                                  TextView noResults, SmartMaterialSpinner planetsSpinner,
                                  SmartMaterialSpinner planetsSpinnerSort, RecyclerView recyclerView,
                                  TextView selectedGenre, TextView selectedGenreLeft) {
        // The first three arguments go unchanged to ViewDataBinding; the rest are assigned in
        // parameter order.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.filterBtn = filterBtn;
        this.filterBtnAllgenres = filterBtnAllgenres;
        this.noMoviesFound = noMoviesFound;
        this.noResults = noResults;
        this.planetsSpinner = planetsSpinner;
        this.planetsSpinnerSort = planetsSpinnerSort;
        this.recyclerView = recyclerView;
        this.selectedGenre = selectedGenre;
        this.selectedGenreLeft = selectedGenreLeft;
    }
}
