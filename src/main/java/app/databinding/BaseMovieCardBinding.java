/*
 * Abstract binding base for a movie card layout: like the movie item base, but without the series
 * info layout, it stores eight views handed over by a subclass constructor in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMovieCardBinding extends ViewDataBinding {

    public static final int INVALID_ID = 0;

    // bindings
    public final android.widget.FrameLayout cardView;
    public final com.velrenor.util.GridItemImageView itemMovieImage;
    public final android.widget.TextView movietitle;
    public final android.widget.TextView mtype;
    public final android.widget.TextView viewMovieRating;
    public final android.widget.RatingBar ratingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView textView5;

    public BaseMovieCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardView
        , com.velrenor.util.GridItemImageView itemMovieImage
        , android.widget.TextView movietitle
        , android.widget.TextView mtype
        , android.widget.TextView viewMovieRating
        , android.widget.RatingBar ratingBar
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView textView5
    ) {
        // Views arrive already looked up and cast by the subclass; each is stored as given once
        // the ViewDataBinding constructor, which must come first, returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemMovieImage = itemMovieImage;
        this.movietitle = movietitle;
        this.mtype = mtype;
        this.viewMovieRating = viewMovieRating;
        this.ratingBar = ratingBar;
        this.rootView = rootView;
        this.textView5 = textView5;
    }

}
