/*
 * Holds the views of a history item layout as public final fields. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then stores each view exactly
 * as passed; DEFAULT_ID is a shared constant fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.util.GridItemImageView;

public abstract class HistoryItemLayoutBinding extends ViewDataBinding {

    /**
     * Assigned once, to 0, by the static block below; being final, it cannot change afterwards.
     */
    public static final int DEFAULT_ID;
    public final FrameLayout cardFrame;
    public final GridItemImageView imageMovie;
    public final GridItemImageView imageCover;
    public final TextView textTitle;
    public final RatingBar ratingBar;
    public final ConstraintLayout rootLayout;
    public final TextView textViewYear;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Arguments are positional, and imageMovie and imageCover are both GridItemImageView, so
     * swapping them compiles but binds each field to the other view.
     */
    public HistoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardFrame, GridItemImageView imageMovie, GridItemImageView imageCover, TextView textTitle, RatingBar ratingBar, ConstraintLayout rootLayout, TextView textViewYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFrame = cardFrame;
        this.imageMovie = imageMovie;
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.textViewYear = textViewYear;
    }
}
