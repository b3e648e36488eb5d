/*
 * Declares an abstract binding base for a movie card layout. It holds final references to the card
 * frame, new-episodes badge, poster image, genres, title, rating bar, rating text and root
 * ConstraintLayout. Subclasses cast their mapped views and pass them through the constructor,
 * which assigns every field once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieCardBinding extends ViewDataBinding {

    public final FrameLayout cardView;
    public final LinearLayout newEpisodesBadge;
    public final ImageView movieImage;
    public final TextView genresText;
    public final TextView titleText;
    public final RatingBar ratingBar;
    /**
     * This is the root of the card; MovieCardBinding2 passes its slot-0 view here and clears that
     * view's plain tag after construction.
     */
    public final ConstraintLayout rootLayout;
    public final TextView ratingText;

    public static final int defaultId = 0;



    public AbstractMovieCardBinding(Object bindingComponent, View root, int localFieldCount,
                                    FrameLayout cardView, LinearLayout newEpisodesBadge,ImageView movieImage,TextView genresText,
                                    TextView premiumText, TextView titleText, RatingBar ratingBar,
                                    ConstraintLayout rootLayout, TextView ratingText) {
        super(bindingComponent, root, localFieldCount);


        // initialize ui views
        this.cardView = cardView;
        this.newEpisodesBadge = newEpisodesBadge;
        this.movieImage = movieImage;
        this.genresText = genresText;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.ratingText = ratingText;
    }
}
