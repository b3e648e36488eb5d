/*
 * Exposes the views of a title detail screen as public final fields. These include the poster, the
 * title, genre, view-count and overview text, action icons, a RecyclerView, a progress bar, a
 * bottom sheet, and ad banner views and containers. The constructor receives the views
 * positionally from a subclass and assigns each field once. The class has no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class BaseMovieDetailBinding extends ViewDataBinding {
  /**
   * Capitalized name kept as it stands; set from the playButtonIcon parameter.
   */
  public final ImageView PlayButtonIcon;

  public final FrameLayout adViewContainer;

  /**
   * This view and startAppBanner are banner types from the imported ad libraries, while
   * adViewContainer, bannerContainer and unityBannerViewContainer are plain layout containers.
   */
  public final BannerView appodealBannerView;

  public final ImageView backbutton;

  public final LinearLayout bannerContainer;

  public final FrameLayout bottomSheet;

  /**
   * In MovieDetailBindingImpl this is bindings[0], the root view, so that subclass clears the
   * root's tag through this field.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView favoriteIcon;

  public final ImageView imageMoviePoster;

  public final NestedScrollView itemDetailContainer;

  public final TextView mgenres;

  public final TextView moviePremuim;

  public final ProgressBar progressBar;

  public final LinearLayout relatedNotFound;

  public final ImageView report;

  /**
   * No adapter or layout manager is set in this class.
   */
  public final RecyclerView rvMylike;

  public final ImageView shareIcon;

  public final Banner startAppBanner;

  public final TextView textMovieTitle;

  public final TextView textOverviewLabel;

  public final RelativeLayout unityBannerViewContainer;

  public final TextView viewMovieViews;

  /**
   * The 28 view parameters are positional and include six ImageView and seven TextView parameters,
   * so reordering them here must be matched in MovieDetailBindingImpl, or views land silently in
   * the wrong fields.
   */
  public BaseMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButtonIcon, FrameLayout adViewContainer, BannerView appodealBannerView,
      ImageView backbutton, LinearLayout bannerContainer, FrameLayout bottomSheet,
      ConstraintLayout rootLayout, TextView epResumeTitle, ImageView favoriteIcon,
      ImageView imageMoviePoster, NestedScrollView itemDetailContainer, TextView mgenres,
      TextView moviePremuim, CoordinatorLayout myCoordinatorLayout, ProgressBar progressBar,
      LinearLayout relatedNotFound, ImageView report, LinearLayout resumeLinear,
      LinearLayout resumePlayProgress, ProgressBar resumeProgressBar, RecyclerView rvMylike,
      ImageView shareIcon, Banner startAppBanner, TextView textMovieTitle,
      TextView textOverviewLabel, TextView timeRemaning, RelativeLayout unityBannerViewContainer,
      TextView viewMovieViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PlayButtonIcon = playButtonIcon;
    this.adViewContainer = adViewContainer;
    this.appodealBannerView = appodealBannerView;
    this.backbutton = backbutton;
    this.bannerContainer = bannerContainer;
    this.bottomSheet = bottomSheet;
    this.rootLayout = rootLayout;
    this.favoriteIcon = favoriteIcon;
    this.imageMoviePoster = imageMoviePoster;
    this.itemDetailContainer = itemDetailContainer;
    this.mgenres = mgenres;
    this.moviePremuim = moviePremuim;
    this.progressBar = progressBar;
    this.relatedNotFound = relatedNotFound;
    this.report = report;
    this.rvMylike = rvMylike;
    this.shareIcon = shareIcon;
    this.startAppBanner = startAppBanner;
    this.textMovieTitle = textMovieTitle;
    this.textOverviewLabel = textOverviewLabel;
    this.unityBannerViewContainer = unityBannerViewContainer;
    this.viewMovieViews = viewMovieViews;
  }
}
