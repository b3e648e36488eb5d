/*
 * Abstract binding for the series details screen: poster, title and overview texts, resume-play
 * controls, cast, episode and related lists, a season spinner, share, favourite and report icons,
 * and several ad containers. The constructor takes 49 views in a fixed positional order and
 * forwards the binding component, root and local field count to ViewDataBinding. It keeps 40 of
 * the views as public final fields. SerieDetailsBindingImpl supplies the views, casting each one
 * from a single slot of its view array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

public abstract class SerieDetailsBindingBase extends ViewDataBinding{

  /* Binding views */
    public final Button playTrailerButton;
    /**
     * Filled from R.id.ad_choices_container, slot 29 in SerieDetailsBindingImpl.
     */
    public final LinearLayout adChoicesContainer;
    /**
     * Slot 44, R.id.ad_view_container. Slots 45 to 48 fill bannerContainer, unityBannerContainer,
     * startAppBanner and appodealBanner.
     */
    public final FrameLayout adViewContainer;
    public final AppBarLayout appBar;
    /**
     * Slot 48, R.id.appodealBannerView.
     */
    public final BannerView appodealBanner;
    public final ImageView backButton;
    public final LinearLayout bannerContainer;
    /**
     * Slot 0, the layout root. SerieDetailsBindingImpl clears its tag after this constructor
     * assigns it.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView favoriteIcon;
    /**
     * Slot 34, R.id.fl_adplaceholder.
     */
    public final FrameLayout adPlaceholder;
    /**
     * Slot 6, R.id.image_movie_poster.
     */
    public final ImageView moviePoster;
    /**
     * Slot 12, R.id.linear_resume_progress_bar. resumeProgressBar comes from slot 13.
     */
    public final LinearLayout resumeProgressContainer;
    /**
     * genresText, releaseText and seasonText come from R.id.mgenres, R.id.mrelease and
     * R.id.mseason, which are slots 20, 15 and 19.
     */
    public final TextView genresText;
    public final TextView releaseText;
    public final TextView seasonText;
    /**
     * nativeAdLayout and nativeAdLayout2 come from slots 24 and 25, R.id.nativeAdLayout and
     * R.id.nativeAdLayout2.
     */
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout nativeAdLayout2;
    /**
     * Slot 39, R.id.planets_spinner.
     */
    public final SmartMaterialSpinner planetsSpinner;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    /**
     * castRecycler, episodesRecycler and myLikeRecycler are slots 38, 40 and 41:
     * R.id.recycler_view_cast_movie_detail, R.id.recycler_view_episodes and R.id.rv_mylike.
     */
    public final RecyclerView castRecycler;
    public final RecyclerView episodesRecycler;
    public final LinearLayout relatedNotFound;
    /**
     * Slot 36, R.id.report.
     */
    public final ImageView reportIcon;
    /**
     * Slot 9, R.id.resumePlay. Nearby, slot 8 (R.id.topResume) feeds topResumeLayout and slot 11
     * (R.id.timeRemaning) feeds timeRemaining.
     */
    public final LinearLayout resumePlayLayout;
    public final TextView resumePlayTitle;
    public final ProgressBar resumeProgressBar;
    public final RecyclerView myLikeRecycler;
    public final NestedScrollView scrollView;
    public final TextView serieName;
    public final TextView serieOverview;
    public final TextView serieTitle;
    public final ImageView shareIcon;
    public final Banner startAppBanner;
    public final TextView timeRemaining;
    public final Toolbar toolbar;
    public final LinearLayout topResumeLayout;
    /**
     * Slot 46, R.id.unity_banner_view_container.
     */
    public final RelativeLayout unityBannerContainer;
    /**
     * ratingText and viewsText are slots 17 and 18, R.id.view_movie_rating and
     * R.id.view_movie_views. They are separate from ratingBar at slot 16.
     */
    public final TextView ratingText;
    public final TextView viewsText;

    /**
     * Parameters are positional, and many neighbours share a type, such as the runs of TextView
     * and LinearLayout. Reordering either side therefore still compiles while binding the wrong
     * views, so this list must stay aligned with the argument list in SerieDetailsBindingImpl.
     */
    public SerieDetailsBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   Button playTrailerButton, LinearLayout recycleViewTrailerLayout,
                                   LinearLayout adChoicesContainer, FrameLayout adViewContainer, AppBarLayout appBar,
                                   BannerView appodealBanner, ImageView backButton, LinearLayout bannerContainer,
                                   ConstraintLayout rootLayout, ImageView favoriteIcon, FrameLayout adPlaceholder,
                                   ImageView moviePoster, LinearLayout resumeProgressContainer, TextView genresText,
                                   TextView releaseText, TextView seasonText, TextView nativeAdBody,
                                   Button nativeAdCallToAction, MediaView nativeAdIcon,
                                   NativeAdLayout nativeAdLayout, LinearLayout nativeAdLayout2,
                                   MediaView nativeAdMedia, TextView nativeAdSocialContext,
                                   TextView nativeAdSponsoredLabel, TextView nativeAdTitle,
                                   SmartMaterialSpinner planetsSpinner, ProgressBar progressBar, RatingBar ratingBar,
                                   RecyclerView castRecycler, RecyclerView episodesRecycler,
                                   LinearLayout relatedNotFound, ImageView reportIcon, LinearLayout resumePlayLayout,
                                   TextView resumePlayTitle, ProgressBar resumeProgressBar,
                                   RecyclerView myLikeRecycler, NestedScrollView scrollView,
                                   CoordinatorLayout serieCoordinator, TextView serieName, TextView serieOverview,
                                   TextView serieTitle, ImageView shareIcon, Banner startAppBanner,
                                   TextView timeRemaining, Toolbar toolbar, LinearLayout topResumeLayout,
                                   RelativeLayout unityBannerContainer, TextView ratingText, TextView viewsText) {
        super(bindingComponent, root, localFieldCount);
        this.playTrailerButton = playTrailerButton;
        this.adChoicesContainer = adChoicesContainer;
        this.adViewContainer = adViewContainer;
        this.appBar = appBar;
        this.appodealBanner = appodealBanner;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.rootLayout = rootLayout;
        this.favoriteIcon = favoriteIcon;
        this.adPlaceholder = adPlaceholder;
        this.moviePoster = moviePoster;
        this.resumeProgressContainer = resumeProgressContainer;
        this.genresText = genresText;
        this.releaseText = releaseText;
        this.seasonText = seasonText;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdLayout2 = nativeAdLayout2;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.castRecycler = castRecycler;
        this.episodesRecycler = episodesRecycler;
        this.relatedNotFound = relatedNotFound;
        this.reportIcon = reportIcon;
        this.resumePlayLayout = resumePlayLayout;
        this.resumePlayTitle = resumePlayTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.myLikeRecycler = myLikeRecycler;
        this.scrollView = scrollView;
        this.serieName = serieName;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.startAppBanner = startAppBanner;
        this.timeRemaining = timeRemaining;
        this.toolbar = toolbar;
        this.topResumeLayout = topResumeLayout;
        this.unityBannerContainer = unityBannerContainer;
        this.ratingText = ratingText;
        this.viewsText = viewsText;
    }

}
