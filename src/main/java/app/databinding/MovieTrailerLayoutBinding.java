/*
 * Abstract holder for the views of the item_movie_trailer layout, exposed as public final fields.
 * The static inflate() asks ViewDataBinding to inflate that layout and casts the binding it
 * returns to this type. The constructor forwards the component, root and field count to
 * ViewDataBinding and then stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public abstract class MovieTrailerLayoutBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block below and, being final, never reassigned.
     */
    public static final int DEFAULT_ID;
    public final ImageView imagePoster;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textInfo;
    public final FrameLayout rootFrame;

    static {
        DEFAULT_ID = 0;
    }

    public static MovieTrailerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component. The cast throws ClassCastException if the binding
        // produced for item_movie_trailer is not a MovieTrailerLayoutBinding, and with
        // attachToRoot true the inflated view is added to root.
        return (MovieTrailerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_trailer, root, attachToRoot, null);
    }

    /**
     * textTitle, textSubtitle and textInfo are all TextView and positional, so their order must
     * match the layout's views; a swap compiles but shows text in the wrong place.
     */
    public MovieTrailerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonPlay, ImageView imagePoster, TextView textTitle, TextView textSubtitle, TextView textInfo, FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePoster = imagePoster;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textInfo = textInfo;
        this.rootFrame = rootFrame;
    }
}
