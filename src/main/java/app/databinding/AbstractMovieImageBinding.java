/*
 * Declares an abstract binding base for a movie image item; the poster image, name text and root
 * LinearLayout are stored as final fields assigned in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieImageBinding extends ViewDataBinding {


    public final ImageView movieImage;
    public final TextView movieNameText;
    public final LinearLayout rootLayout;

    public static final int defaultId = 0;


    public AbstractMovieImageBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView movieImage,TextView movieName,LinearLayout root_layout) {
        super(bindingComponent, root, localFieldCount);

        this.movieImage = movieImage;
        // The parameter names differ from the field names: movieName lands in movieNameText and
        // root_layout lands in rootLayout.
        this.movieNameText = movieName;
        this.rootLayout = root_layout;
    }
}
