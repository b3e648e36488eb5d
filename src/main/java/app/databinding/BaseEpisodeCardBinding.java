/*
 * Holds the views of an episode card layout as public final fields. The constructor assigns each
 * field once, from views that a subclass has already looked up and passes in a fixed positional
 * order. The static inflate method builds the layout from R.layout.item_episode_card and returns
 * the binding typed as this base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public abstract class BaseEpisodeCardBinding extends ViewDataBinding {
  /**
   * Blank final set in the static block below, so it is not a compile-time constant; its value of
   * 0 is read from this class at run time instead of being inlined into callers.
   */
  public static final int DEFAULT_VALUE;

  public final FrameLayout cardView;

  /**
   * Set from the constructor's downloadEpisode argument.
   */
  public final ImageButton downloadButton;

  public final ConstraintLayout rootLayout;

  public final ImageView epCover;

  public final TextView epOverview;

  public final TextView epTitle;

  public final ProgressBar resumeProgressBar;

  /**
   * Set from the constructor's timeRemaning argument.
   */
  public final TextView timeRemaining;

  static {
    DEFAULT_VALUE = 0;
  }

  /** Inflates item_episode_card, whose binding is EpisodeCardBindingImpl. */
  public static BaseEpisodeCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic result of inflateInternal is inferred as this type; attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_episode_card, root, attachToRoot, null);
  }

  public BaseEpisodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, ImageButton downloadEpisode, ConstraintLayout rootLayout,
      ImageView epCover, TextView epOverview, TextView epTitle, ImageButton miniPlay,
      ProgressBar resumeProgressBar, TextView timeRemaning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.downloadButton = downloadEpisode;
    this.rootLayout = rootLayout;
    this.epCover = epCover;
    this.epOverview = epOverview;
    this.epTitle = epTitle;
    this.resumeProgressBar = resumeProgressBar;
    this.timeRemaining = timeRemaning;
  }
}
