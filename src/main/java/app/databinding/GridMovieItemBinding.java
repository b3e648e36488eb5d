/*
 * Abstract base holding the five views of a grid movie card as final fields, set once in the
 * constructor. It adds no behaviour beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.util.GridItemImageView;

public abstract class GridMovieItemBinding extends ViewDataBinding {
    public final FrameLayout cardFrame;
    public final GridItemImageView infoSerieImage;
    public final GridItemImageView movieImage;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;


    /**
     * The last parameter, infoLayout, is stored as rootLayout; GridMovieCardBinding passes slot 0
     * there.
     */
    public GridMovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout cardFrame, GridItemImageView infoSerieImage, GridItemImageView movieImage,
                                   TextView titleText, ConstraintLayout infoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFrame = cardFrame;
        this.infoSerieImage = infoSerieImage;
        this.movieImage = movieImage;
        this.titleText = titleText;
        this.rootLayout = infoLayout;
    }

    /**
     * As a static final int set from a constant, it is inlined into reading classes at compile
     * time. Changing it means recompiling those classes.
     */
    public static final int DEFAULT_VARIANT = 0;
}
