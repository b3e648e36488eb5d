/*
 * Abstract data-binding base for a card layout that stores eleven view references in public final
 * fields, all assigned once in its constructor after ViewDataBinding receives the component, root
 * and local field count. Callers read the views through these fields rather than by searching the
 * view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMediaCardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    public final ConstraintLayout cardLayout;
    public final ImageView closeImage;
    public final ImageView coverImage;
    public final FrameLayout frameContainer;
    public final LinearLayout resumeProgressLayout;
    public final TextView nameText;
    public final ProgressBar resumeProgressBar;
    public final RatingBar ratingBar;
    public final ImageView shareImage;
    public final TextView subtitleText;
    public final TextView timeRemaining;

    /**
     * Three arguments are stored under other names: infoLayout goes to resumeProgressLayout,
     * progressBar to resumeProgressBar and titleText to timeRemaining. A subclass passing a view
     * in the titleText position therefore fills timeRemaining.
     */
    public AbstractMediaCardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ImageView coverImage, ImageView shareImage, ImageView closeImage, LinearLayout infoLayout, TextView nameText, RatingBar ratingBar, ProgressBar progressBar, ConstraintLayout cardLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.resumeProgressLayout = infoLayout;
        this.nameText = nameText;
        this.ratingBar = ratingBar;
        this.resumeProgressBar = progressBar;
        this.cardLayout = cardLayout;
        this.timeRemaining = titleText;
        this.subtitleText = subtitleText;
    }
}
