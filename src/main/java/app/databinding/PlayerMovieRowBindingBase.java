/*
 * Abstract binding for a player movie-list row that holds an image, a premium label and the
 * FrameLayout root. The constructor forwards the usual three arguments to ViewDataBinding, and
 * inflate builds the row from R.layout.row_player_movies_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public abstract class PlayerMovieRowBindingBase extends ViewDataBinding{

  /* Binding views */
    public final ImageView itemMovieImage;
    public final TextView moviePremiumText;
    /**
     * Holds slot 0 from PlayerMovieRowBindingImpl, whose constructor clears this view's tag right
     * after super(...) sets it.
     */
    public final FrameLayout rootFrame;

    public PlayerMovieRowBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     ImageView itemMovieImage, TextView moviePremiumText,
                                     FrameLayout rootFrame) {
        super(bindingComponent, root, localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.moviePremiumText = moviePremiumText;
        this.rootFrame = rootFrame;
    }

    public static PlayerMovieRowBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        e.l.d_2 mapper = e.l.f_2.a;
        // The returned binding is cast to this type, so this layout must yield a
        // PlayerMovieRowBindingBase or the cast throws ClassCastException.
        return (PlayerMovieRowBindingBase)ViewDataBinding.k(inflater, R.layout.row_player_movies_list, root, attachToRoot, null);
    }

}
