/*
 * Abstract binding for a streaming show item: poster image, add-to-favourite button, genre,
 * premium and title texts, and the LinearLayout root. The constructor forwards the usual three
 * arguments to ViewDataBinding and keeps all six views in public final fields. inflate builds the
 * item from R.layout.item_show_streaming and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public abstract class ShowStreamingItemBindingBase extends ViewDataBinding{

  /* Binding views */
    public final ImageView addToFavoriteButton;
    public final ImageView itemMovieImage;
    public final TextView genresText;
    public final TextView premiumText;
    public final TextView movieTitleText;
    /**
     * Slot 0 in ShowStreamingItemBindingImpl. That subclass clears this view's tag right after it
     * is set here.
     */
    public final LinearLayout rootLayout;

    public ShowStreamingItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        ImageView addToFavoriteButton, ImageView itemMovieImage,
                                        TextView genresText, TextView premiumText, TextView movieTitleText,
                                        LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addToFavoriteButton = addToFavoriteButton;
        this.itemMovieImage = itemMovieImage;
        this.genresText = genresText;
        this.premiumText = premiumText;
        this.movieTitleText = movieTitleText;
        this.rootLayout = rootLayout;
    }

    public static ShowStreamingItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        e.l.d_2 mapper = e.l.f_2.a;
        // If this layout yields a binding of any other type, the cast throws ClassCastException.
        return (ShowStreamingItemBindingBase)ViewDataBinding.k(inflater, R.layout.item_show_streaming, root, attachToRoot, null);
    }

}
