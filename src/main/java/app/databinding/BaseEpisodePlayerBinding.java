/*
 * Holds the views of an episode row in the player layout as public final fields: a container,
 * forward and play buttons, a cover image, title and subtitle, a progress bar and a remaining-time
 * label. The constructor assigns each field once. The static inflate method creates the layout
 * from R.layout.item_episode_player.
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

public abstract class BaseEpisodePlayerBinding extends ViewDataBinding {
  /**
   * Blank final assigned 0 in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final FrameLayout container;

  public final ImageButton forwardButton;

  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageButton playButton;

  public final ProgressBar resumeProgressBar;

  public final TextView timeRemainingText;

  static {
    DEFAULT_VALUE = 0;
  }

  /** Inflates item_episode_player and returns its binding (EpisodeItemBinding3). */
  public static BaseEpisodePlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component to inflateInternal; the result type is inferred from this
    // method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_episode_player, root, attachToRoot, null);
  }

  /**
   * Every view parameter is stored; progressBar becomes resumeProgressBar and timeView becomes
   * timeRemainingText.
   */
  public BaseEpisodePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageButton forwardButton, ConstraintLayout rootLayout,
      ImageView imageView, TextView titleView, TextView subtitleView, ImageButton playButton,
      ProgressBar progressBar, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.forwardButton = forwardButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.playButton = playButton;
    this.resumeProgressBar = progressBar;
    this.timeRemainingText = timeView;
  }
}
