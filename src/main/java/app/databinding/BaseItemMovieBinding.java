/*
 * Abstract binding base for a movie item: it holds nine views in public final fields filled by a
 * subclass constructor, and a static inflate method builds the binding for R.layout.item_movie and
 * returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public abstract class BaseItemMovieBinding extends ViewDataBinding {

    // bindings
    public final android.widget.FrameLayout cardView;
    public final android.widget.LinearLayout infoSerie;
    public final com.velrenor.util.GridItemImageView itemMovieImage;
    public final android.widget.TextView movietitle;
    public final android.widget.TextView mtype;
    public final android.widget.TextView viewMovieRating;
    public final android.widget.RatingBar ratingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView textView5;

    public static BaseItemMovieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        e.l.d_2 component = e.l.f_2.a;
        // Delegates to ViewDataBinding.inflateInternal for R.layout.item_movie, attaching to root
        // only when attachToRoot is true; the result is cast, so a binding of an unrelated class
        // for that layout would throw ClassCastException.
        return (BaseItemMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, null);
    }
    public BaseItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardView
        , android.widget.LinearLayout infoSerie
        , com.velrenor.util.GridItemImageView itemMovieImage
        , android.widget.TextView movietitle
        , android.widget.TextView mtype
        , android.widget.TextView viewMovieRating
        , android.widget.RatingBar ratingBar
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView textView5
    ) {
        // The superclass constructor runs first; the nine views are then stored in the order they
        // arrive, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.infoSerie = infoSerie;
        this.itemMovieImage = itemMovieImage;
        this.movietitle = movietitle;
        this.mtype = mtype;
        this.viewMovieRating = viewMovieRating;
        this.ratingBar = ratingBar;
        this.rootView = rootView;
        this.textView5 = textView5;
    }

}
