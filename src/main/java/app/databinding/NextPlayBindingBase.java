/*
 * Holds the sixteen views of the next-title panel as public final fields, set once by the
 * constructor and read by the subclass and the screens that use it. No logic runs here: the
 * constructor only passes the root and the observed-field count to ViewDataBinding and copies each
 * view into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of NextPlayBinding: the views of the layout_next_play panel (the next title offered when
 * playback ends), named after their ids; the root frame has no id.
 */
public abstract class NextPlayBindingBase extends ViewDataBinding {

    public final FrameLayout cardView;
    public final ImageView closeMediaEnded;
    public final FrameLayout rootLayout;
    public final ImageView imageViewMovieNext;
    public final LinearLayout leftInfo;
    public final ImageView miniPlay;
    public final ImageView nextCoverMedia;
    public final FrameLayout nextPlayLayout;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final TextView textOverviewLabel;
    public final TextView textViewVideoNextName;
    public final TextView textViewVideoNextReleaseDate;
    public final TextView textViewVideoRelease;
    public final TextView textViewVideoTimeRemaining;
    public final TextView viewMovieRating;

    /**
     * Arguments are positional and many share a type: three FrameLayouts, four ImageViews and six
     * TextViews. Swapping two of one type still compiles and binds the wrong view. localFieldCount
     * is handed to ViewDataBinding as the number of observable fields the subclass watches, so 0
     * means none.
     */
    public NextPlayBindingBase(Object bindingComponent, View root, int localFieldCount,
                               FrameLayout cardView, ImageView closeMediaEnded, FrameLayout rootLayout,
                               ImageView imageViewMovieNext, LinearLayout leftInfo, ImageView miniPlay,
                               ImageView nextCoverMedia, FrameLayout nextPlayLayout, ProgressBar progressBar,
                               RatingBar ratingBar, TextView textOverviewLabel, TextView textViewVideoNextName,
                               TextView textViewVideoNextReleaseDate, TextView textViewVideoRelease,
                               TextView textViewVideoTimeRemaining, TextView viewMovieRating) {
        super(bindingComponent, root, localFieldCount);
        // Each field takes the argument of the same name. No view is checked for null, so a view
        // missing from the layout stays null here.
        this.cardView = cardView;
        this.closeMediaEnded = closeMediaEnded;
        this.rootLayout = rootLayout;
        this.imageViewMovieNext = imageViewMovieNext;
        this.leftInfo = leftInfo;
        this.miniPlay = miniPlay;
        this.nextCoverMedia = nextCoverMedia;
        this.nextPlayLayout = nextPlayLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.textOverviewLabel = textOverviewLabel;
        this.textViewVideoNextName = textViewVideoNextName;
        this.textViewVideoNextReleaseDate = textViewVideoNextReleaseDate;
        this.textViewVideoRelease = textViewVideoRelease;
        this.textViewVideoTimeRemaining = textViewVideoTimeRemaining;
        this.viewMovieRating = viewMovieRating;
    }
}
