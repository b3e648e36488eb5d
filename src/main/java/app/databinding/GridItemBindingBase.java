/*
 * Holds the nine views of a grid card as final public fields, stored as a subclass passes them,
 * with no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.util.GridItemImageView;

public abstract class GridItemBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    /**
     * The non-null annotations are not checked at runtime; they hold only if every subclass passes
     * real views.
     */
    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final LinearLayout hasNewEpisodes;

    @NonNull
    public final GridItemImageView itemMovieImage;

    @NonNull
    public final TextView mgenres;

    @NonNull
    public final TextView movieIsPremuim;

    @NonNull
    public final TextView movietitle;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView viewMovieRating;

    /**
     * Stores each argument in its own field in parameter order; several share a type, such as the
     * four TextViews, so swapped arguments compile and bind the wrong views.
     */
    public GridItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardView
        , android.widget.LinearLayout hasNewEpisodes
        , com.velrenor.util.GridItemImageView itemMovieImage
        , android.widget.TextView mgenres
        , android.widget.TextView movieIsPremuim
        , android.widget.TextView movietitle
        , android.widget.RatingBar ratingBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView viewMovieRating
    ) {
        // The base is set up first, as Java requires, using the local field count the subclass
        // supplies.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.hasNewEpisodes = hasNewEpisodes;
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.movieIsPremuim = movieIsPremuim;
        this.movietitle = movietitle;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.viewMovieRating = viewMovieRating;
    }
}
