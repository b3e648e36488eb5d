/*
 * Abstract base holding seven views of an episode card as final fields, set by a single
 * constructor: a frame, a download button, title and overview texts, an image, a root layout and a
 * view-count text. EpisodeDetailCardBinding fills them from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MovieDetailBinding2 extends ViewDataBinding {
    public final FrameLayout cardFrame;
    public final ImageButton downloadButton;
    public final TextView episodeTitle;
    public final TextView episodeOverview;
    public final ImageView movieImage;
    public final ConstraintLayout rootLayout;
    public final TextView viewsText;


    /**
     * The parameter order differs from the field order: episodeOverview comes before episodeTitle.
     * Both are TextViews, so swapping them at a call site compiles but shows the text in the wrong
     * view.
     */
    public MovieDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout cardFrame, ImageButton downloadButton, TextView episodeOverview,
                                  TextView episodeTitle, ImageView movieImage, ConstraintLayout rootLayout, TextView viewsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFrame = cardFrame;
        this.downloadButton = downloadButton;
        this.episodeTitle = episodeTitle;
        this.episodeOverview = episodeOverview;
        this.movieImage = movieImage;
        this.rootLayout = rootLayout;
        this.viewsText = viewsText;
    }

    /**
     * Has the value 0; MediaActionsPresenter reads it into an unused local.
     */
    public static final int DEFAULT_VARIANT = 0;
}
