/*
 * Abstract data-binding base for a detail layout that forwards the component, root and local field
 * count to ViewDataBinding and keeps eight view references, among them a GridItemImageView, in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.util.GridItemImageView;

public abstract class AbstractMovieDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final ImageView backImage;
    public final GridItemImageView movieImage;
    public final ImageView posterImage;
    public final Button playButton;
    public final TextView ratingText;
    public final FrameLayout rootFrame;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are matched to fields by name, and the parameter order differs from the field
     * order. A subclass must pass views in the order of this parameter list, not the order of the
     * fields.
     */
    public AbstractMovieDetailBinding(Object bindingComponent, View root, int localFieldCount, Button playButton, ImageView posterImage, Button actionButton, ImageView backImage, GridItemImageView movieImage, TextView titleText, TextView subtitleText, TextView ratingText, FrameLayout rootFrame) {
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.posterImage = posterImage;
        this.backImage = backImage;
        this.movieImage = movieImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingText = ratingText;
        this.rootFrame = rootFrame;
    }
}
