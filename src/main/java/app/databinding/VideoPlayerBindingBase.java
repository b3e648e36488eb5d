/*
 * Holds the seven views of an episode card as public final fields, filled once by the constructor
 * and read by the subclass and the code that fills the card.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of EpisodeCardBinding: the views of one item_episode_video card (an episode with its
 * cover, title, overview, resume progress and download button); the root layout has no id.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public final FrameLayout cardView;
    public final ImageButton downloadEpisode;
    public final ConstraintLayout controlsLayout;
    public final ImageView epcover;
    public final TextView epoverview;
    public final TextView eptitle;
    public final ProgressBar resumeProgressBar;

    /**
     * The arguments are positional. epoverview and eptitle are both TextViews, so swapping them
     * compiles and puts the title in the overview view. localFieldCount goes to ViewDataBinding as
     * the number of observable fields the subclass watches.
     */
    public VideoPlayerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout cardView, ImageButton downloadEpisode,
                                  ConstraintLayout controlsLayout, ImageView epcover, TextView epoverview,
                                  TextView eptitle, ProgressBar resumeProgressBar) {
        super(bindingComponent, root, localFieldCount);
        // Views are stored as given, so a null argument leaves its field null.
        this.cardView = cardView;
        this.downloadEpisode = downloadEpisode;
        this.controlsLayout = controlsLayout;
        this.epcover = epcover;
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.resumeProgressBar = resumeProgressBar;
    }
}
