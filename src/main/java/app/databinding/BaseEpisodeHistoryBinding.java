/*
 * Holds the views of a history item layout as public final fields, each assigned once in the
 * constructor. A subclass supplies the views in a fixed positional order. There is no inflate
 * method here, so an instance comes from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEpisodeHistoryBinding extends ViewDataBinding {
  /**
   * Blank final given 0 in the static block, so it is read at class initialization rather than
   * inlined.
   */
  public static final int DEFAULT_VALUE;

  public final FrameLayout cardView;

  public final ImageView deleteFromHistory;

  public final ImageView infoHistory;

  public final ImageView itemMovieImage;

  /**
   * Set from the constructor's movietitle argument.
   */
  public final TextView movieTitle;

  public final ProgressBar resumeProgressBar;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are positional, so swapping two ImageView or TextView arguments at the call site
   * still compiles but binds the wrong view.
   */
  public BaseEpisodeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, ImageView deleteFromHistory, ImageView infoHistory,
      ImageView itemMovieImage, TextView movietitle, TextView releaseShowCard,
      ProgressBar resumeProgressBar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deleteFromHistory = deleteFromHistory;
    this.infoHistory = infoHistory;
    this.itemMovieImage = itemMovieImage;
    this.movieTitle = movietitle;
    this.resumeProgressBar = resumeProgressBar;
    this.rootLayout = rootLayout;
  }
}
