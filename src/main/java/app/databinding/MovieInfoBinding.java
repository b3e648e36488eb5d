/*
 * Abstract base for a layout with a LinearLayout root. It keeps the poster image, genres text and
 * premium text as final fields, which MovieInfoCardBinding fills from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieInfoBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView genresText;
    public final TextView premiumText;
    public final ImageView posterImage;

    /**
     * infoLayout is stored as rootLayout. Three TextView parameters sit together, so only their
     * positions decide which field each reaches.
     */
    public MovieInfoBinding(Object _bindingComponent, View _root
            , int _localFieldCount, ImageView posterImage, TextView genresText,
                               TextView episodesInfo, TextView premiumText,
                               LinearLayout infoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.genresText = genresText;
        this.premiumText = premiumText;
        this.rootLayout = infoLayout;
    }


    /**
     * A constant 0, inlined at compile time into any class that reads it.
     */
    public static final int DEFAULT_VARIANT = 0;
}
