/*
 * Collects the views of a movie detail screen for subclasses in two steps inside one constructor:
 * views passed in fill the @NonNull fields, and after those are set a second group is looked up by
 * id in the root. The looked-up fields carry no nullness annotation since findViewById returns
 * null when no view in the root has that id. Several screen areas have one field in each group,
 * such as two banner views, two scroll views and two rating bars, so a change must pick the field
 * whose source is the view intended.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MovieDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;

    @NonNull
    public final android.widget.ImageView posterImage;

    /**
     * Set from the parameter ll; the linearLayout parameter before it has the same type, so the
     * two must not be confused at the call site.
     */
    @NonNull
    public final android.widget.LinearLayout ll;

    @NonNull
    public final android.widget.FrameLayout bannerContainer;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * Passed in by the subclass; adBannerView is found separately at ad_banner_view, so code that
     * shows or hides a banner must pick the field for the view it means.
     */
    @NonNull
    public final com.appodeal.ads.BannerView appodealBannerView;

    /**
     * Passed in; shareIcon and shareImage are separate lookups at share_icon and share_image.
     */
    @NonNull
    public final android.widget.ImageView ivShare;

    /**
     * Passed in; actionsContainer is a separate lookup at actions_container.
     */
    @NonNull
    public final android.widget.LinearLayout llActions;

    @NonNull
    public final android.widget.FrameLayout movieDetailFragmentContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout movieImageContainer;

    /**
     * Passed in; favoriteButton and favoriteImage are separate lookups.
     */
    @NonNull
    public final android.widget.ImageView newFavourite;

    @NonNull
    public final android.widget.TextView newMovieName;

    @NonNull
    public final android.widget.ImageView newPlaylist;

    @NonNull
    public final android.widget.FrameLayout newTrailerFragmentContainer;

    @NonNull
    public final android.widget.ImageView playerClose;

    /**
     * Passed in as scrollView; detailScrollView is looked up at detail_scroll_view, and nothing
     * here makes them the same view.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView selectedGenre;

    @NonNull
    public final android.widget.TextView selectedGenre1;

    /**
     * Filled from the parameter nativeBannerContainer, not one named showNativeBanner;
     * nativeAdLayout below is a separate lookup at native_ad_layout.
     */
    @NonNull
    public final com.facebook.ads.NativeAdLayout showNativeBanner;

    /**
     * Passed in; seasonsContainer is looked up separately at seasons_container.
     */
    @NonNull
    public final android.widget.LinearLayout showSeasonsLayout;

    /**
     * This and progressBar come from the constructor, while loadingProgress and resumeProgressBar
     * are found by id, so four progress bar fields may refer to four views.
     */
    @NonNull
    public final android.widget.ProgressBar useReviewsProgressBar;

    /**
     * Passed in; ratingBar is a separate lookup at rating_bar.
     */
    @NonNull
    public final android.widget.RatingBar userRatingBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userReviewsList;

    @NonNull
    public final android.widget.LinearLayout userReviewsRecyclerViewContainer;

    @NonNull
    public final android.widget.ImageView videoPlayer;

    @NonNull
    public final android.widget.LinearLayout viewRelatedMoviesLayout;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Passed in alongside userReviewsList; castRecyclerView and relatedRecyclerView come from id
     * lookups.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Passed in; castRecyclerView is a separate lookup at cast_recycler_view.
     */
    @NonNull
    public final android.widget.TextView viewMovieCast;

    @NonNull
    public final android.widget.ImageView watchLaterIV;

    /**
     * Passed in; startAppBanner is a separate lookup at start_app_banner.
     */
    @NonNull
    public final com.startapp.sdk.ads.banner.Banner stBanner;

    @NonNull
    public final android.widget.TextView viewAdditionInfo;

    @NonNull
    public final android.widget.TextView viewUserReviews;

    /**
     * infoText and detailText are passed in next to each other with the same type, so their order
     * in the call decides which is which.
     */
    @NonNull
    public final android.widget.TextView infoText;

    @NonNull
    public final android.widget.TextView detailText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @NonNull
    public final android.widget.TextView captionText;

    @NonNull
    public final android.widget.TextView footerText;

    /*
     * The views the details screen and its listeners use under these names, found by id in the
     * root.
     */
    public final android.widget.ImageView closeImage;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.TextView countryText;
    public final android.widget.TextView yearText;
    public final android.widget.TextView languageText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView genresText;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView subtitleText;
    public final android.widget.Button watchButton;
    public final android.widget.Button playButton;
    public final android.widget.ImageView favoriteButton;
    public final android.widget.ImageView favoriteImage;
    public final android.widget.ImageView bookmarkImage;
    public final android.widget.ImageView playImage;
    public final android.widget.ImageView shareIcon;
    public final android.widget.ImageView shareImage;
    public final android.widget.LinearLayout resumeLayout;
    public final android.widget.TextView resumeTitle;
    public final android.widget.TextView timeRemaining;
    public final android.widget.ProgressBar resumeProgressBar;
    public final androidx.recyclerview.widget.RecyclerView castRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView relatedRecyclerView;
    public final android.widget.TextView noRelatedResults;
    public final android.widget.LinearLayout adChoicesContainer;
    public final android.widget.ProgressBar loadingProgress;
    public final androidx.core.widget.NestedScrollView detailScrollView;
    public final android.widget.TextView durationText;
    public final android.widget.LinearLayout actionsContainer;
    public final com.appodeal.ads.BannerView adBannerView;
    public final android.widget.LinearLayout headerLayout;
    public final com.facebook.ads.NativeAdLayout nativeAdLayout;
    public final android.widget.LinearLayout seasonsContainer;
    public final com.startapp.sdk.ads.banner.Banner startAppBanner;

    /**
     * Takes the views in this exact order; many neighbours share a type, such as the TextViews
     * from txtMovieContentRating to txtMovieRuntime, so a swapped pair compiles and lands in the
     * wrong field.
     */
    public MovieDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button backButton
        , android.widget.ImageView posterImage
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout ll
        , android.widget.FrameLayout bannerContainer
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.appodeal.ads.BannerView appodealBannerView
        , android.widget.ImageView ivShare
        , android.widget.LinearLayout llActions
        , android.widget.FrameLayout movieDetailFragmentContainer
        , androidx.constraintlayout.widget.ConstraintLayout movieImageContainer
        , android.widget.ImageView newFavourite
        , android.widget.TextView newMovieName
        , android.widget.ImageView newPlaylist
        , android.widget.FrameLayout newTrailerFragmentContainer
        , android.widget.ImageView playerClose
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView selectedGenre
        , android.widget.TextView selectedGenre1
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView textView
        , android.widget.Button button
        , com.facebook.ads.MediaView mediaView
        , com.facebook.ads.NativeAdLayout nativeBannerContainer
        , android.widget.LinearLayout showSeasonsLayout
        , com.facebook.ads.MediaView showTrailer
        , android.widget.TextView txtMovieContentRating
        , android.widget.TextView txtMovieRating
        , android.widget.TextView txtMovieRuntime
        , android.widget.ProgressBar useReviewsProgressBar
        , android.widget.RatingBar userRatingBar
        , androidx.recyclerview.widget.RecyclerView userReviewsList
        , android.widget.LinearLayout userReviewsRecyclerViewContainer
        , android.widget.ImageView videoPlayer
        , android.widget.LinearLayout viewRelatedMoviesLayout
        , android.widget.Button actionButton
        , android.widget.LinearLayout innerLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView viewMovieCast
        , android.widget.ImageView watchLaterIV
        , com.startapp.sdk.ads.banner.Banner stBanner
        , android.widget.TextView viewAdditionInfo
        , android.widget.TextView viewUserReviews
        , android.widget.TextView infoText
        , android.widget.TextView detailText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView captionText
        , android.widget.TextView footerText
    ) {
        // The superclass is set up before any field, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.posterImage = posterImage;
        this.ll = ll;
        this.bannerContainer = bannerContainer;
        this.appBarLayout = appBarLayout;
        this.appodealBannerView = appodealBannerView;
        this.ivShare = ivShare;
        this.llActions = llActions;
        this.movieDetailFragmentContainer = movieDetailFragmentContainer;
        this.movieImageContainer = movieImageContainer;
        this.newFavourite = newFavourite;
        this.newMovieName = newMovieName;
        this.newPlaylist = newPlaylist;
        this.newTrailerFragmentContainer = newTrailerFragmentContainer;
        this.playerClose = playerClose;
        this.scrollView = scrollView;
        this.selectedGenre = selectedGenre;
        this.selectedGenre1 = selectedGenre1;
        // The only assignment in this run whose field and parameter names differ.
        this.showNativeBanner = nativeBannerContainer;
        this.showSeasonsLayout = showSeasonsLayout;
        this.useReviewsProgressBar = useReviewsProgressBar;
        this.userRatingBar = userRatingBar;
        this.userReviewsList = userReviewsList;
        this.userReviewsRecyclerViewContainer = userReviewsRecyclerViewContainer;
        this.videoPlayer = videoPlayer;
        this.viewRelatedMoviesLayout = viewRelatedMoviesLayout;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.viewMovieCast = viewMovieCast;
        this.watchLaterIV = watchLaterIV;
        this.stBanner = stBanner;
        this.viewAdditionInfo = viewAdditionInfo;
        this.viewUserReviews = viewUserReviews;
        this.infoText = infoText;
        this.detailText = detailText;
        this.toolbar = toolbar;
        this.relativeLayout = relativeLayout;
        this.captionText = captionText;
        this.footerText = footerText;
        // Lookups start only after every passed-in view is stored; each search covers _root and
        // its descendants, and assigning the generic result to a typed field inserts a cast, so a
        // view of another type at one of these ids throws ClassCastException here, while an absent
        // id leaves the field null.
        this.closeImage = _root.findViewById(com.velrenor.R.id.close_image);
        this.toolbarTitle = _root.findViewById(com.velrenor.R.id.toolbar_title);
        this.countryText = _root.findViewById(com.velrenor.R.id.country_text);
        this.yearText = _root.findViewById(com.velrenor.R.id.year_text);
        this.languageText = _root.findViewById(com.velrenor.R.id.language_text);
        this.descriptionText = _root.findViewById(com.velrenor.R.id.description_text);
        this.genresText = _root.findViewById(com.velrenor.R.id.genres_text);
        // Independent of userRatingBar; it holds whatever view has id rating_bar in this root, or
        // null.
        this.ratingBar = _root.findViewById(com.velrenor.R.id.rating_bar);
        this.subtitleText = _root.findViewById(com.velrenor.R.id.subtitle_text);
        this.watchButton = _root.findViewById(com.velrenor.R.id.watch_button);
        this.playButton = _root.findViewById(com.velrenor.R.id.play_button);
        this.favoriteButton = _root.findViewById(com.velrenor.R.id.favorite_button);
        this.favoriteImage = _root.findViewById(com.velrenor.R.id.favorite_image);
        this.bookmarkImage = _root.findViewById(com.velrenor.R.id.bookmark_image);
        this.playImage = _root.findViewById(com.velrenor.R.id.play_image);
        this.shareIcon = _root.findViewById(com.velrenor.R.id.share_icon);
        this.shareImage = _root.findViewById(com.velrenor.R.id.share_image);
        // The resume group of layout, title, remaining time and progress bar is looked up id by
        // id, so any one may be null while the others are set.
        this.resumeLayout = _root.findViewById(com.velrenor.R.id.resume_layout);
        this.resumeTitle = _root.findViewById(com.velrenor.R.id.resume_title);
        this.timeRemaining = _root.findViewById(com.velrenor.R.id.time_remaining);
        this.resumeProgressBar = _root.findViewById(com.velrenor.R.id.resume_progress_bar);
        this.castRecyclerView = _root.findViewById(com.velrenor.R.id.cast_recycler_view);
        this.relatedRecyclerView = _root.findViewById(com.velrenor.R.id.related_recycler_view);
        this.noRelatedResults = _root.findViewById(com.velrenor.R.id.no_related_results);
        this.adChoicesContainer = _root.findViewById(com.velrenor.R.id.ad_choices_container);
        this.loadingProgress = _root.findViewById(com.velrenor.R.id.loading_progress);
        // Separate from the scrollView field passed in; null if the root has no
        // detail_scroll_view.
        this.detailScrollView = _root.findViewById(com.velrenor.R.id.detail_scroll_view);
        this.durationText = _root.findViewById(com.velrenor.R.id.duration_text);
        this.actionsContainer = _root.findViewById(com.velrenor.R.id.actions_container);
        // Separate from appodealBannerView; null when this root has no ad_banner_view, whatever
        // the other banner field holds.
        this.adBannerView = _root.findViewById(com.velrenor.R.id.ad_banner_view);
        this.headerLayout = _root.findViewById(com.velrenor.R.id.header_layout);
        this.nativeAdLayout = _root.findViewById(com.velrenor.R.id.native_ad_layout);
        this.seasonsContainer = _root.findViewById(com.velrenor.R.id.seasons_container);
        // The last lookup; the constructor ends once every final field, passed in or looked up,
        // has been assigned, null or not.
        this.startAppBanner = _root.findViewById(com.velrenor.R.id.start_app_banner);
    }
}
