/*
 * Gives code typed access to the views of one detail screen, including the player, spinners,
 * lists, web views and ad containers. The constructor takes the views as positional arguments and
 * passes the binding component, root and local field count up to ViewDataBinding. It then stores a
 * subset of the views in public final fields. Many fields take an argument whose name differs from
 * the field's, so the mapping has to be read from the assignments. Five more views are looked up
 * by id on the root after the arguments are stored, and every field is assigned exactly once.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.velrenor.ui.player.views.EasyPlexPlayerView;
import com.velrenor.util.GridItemImageView;

/**
 * Being abstract, it is instantiated only through a subclass, which must call the constructor with
 * every view.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
   public final FrameLayout bottomSheetView;
   public final ImageView closeEpisodesButton;
   public final ImageView closeNextEpisodeButton;
   public final ImageView closeMoviesButton;
   public final ImageView imgDownload;
   public final ImageView closeSeriesButton;
   public final ImageView closeSuggestionsButton;
   public final ImageView closeSubtitlesButton;
   public final TextView textTitle;
   public final TextView textOverview;
   public final TextView textGenre;
   public final RelativeLayout episodesButton;
   public final FrameLayout commentSectionLayout;
   public final FrameLayout moviesLayout;
   public final FrameLayout episodesLayout;
   public final FrameLayout seriesLayout;
   public final FrameLayout suggestionsLayout;
   public final FrameLayout seasonEpisodeLayout;
   public final FrameLayout subtitlesLayout;
   public final FrameLayout nextEpisodeLayout;
   public final RelativeLayout suggestionsButton;
   public final ImageView nextThumbnailImage;
   public final LinearLayout nextEpisodeInfo;
   public final TextView textRating;
   public final LinearLayout linearSeekbar;
   public final RelativeLayout moviesButton;
   public final SmartMaterialSpinner spinnerQuality;
   public final ImageView nextCoverImage;
   public final FrameLayout nextEpisodeButtons;
   public final SmartMaterialSpinner seasonsSpinner;
   public final ProgressBar nextEpisodeLoader;
   public final RatingBar nextRatingBar;
   public final RecyclerView episodesRecyclerView;
   public final RecyclerView rvComments;
   public final RecyclerView rvEpisodes;
   public final RecyclerView episodeRecycler;
   public final RecyclerView rvSeason;
   public final RecyclerView mediaRecycler;
   public final RelativeLayout seriesButton;
   public final SmartMaterialSpinner spinnerLanguage;
   public final SmartMaterialSpinner categoriesSpinner;
   public final TextView nextOverviewText;
   public final TextView nextTitleText;
   public final TextView nextInfoText;
   public final TextView nextGenreText;
   public final TextView countText;
   public final EasyPlexPlayerView playerView;
   public final FrameLayout trailerFrame;
   public final FrameLayout loadingFrame;
   public final TextView nextRatingText;
   public final TextView releaseText;
   public final TextView rateText;
   public final FrameLayout webFrame;
   public final TextView textAudio;
   public final TextView textType;
   public final WebView webView;
   public final WebView embedWebView;
   public final GridItemImageView gridImage;
   public final CardView cardView;
   // The player's title text (the movietitle slot), and the player views found by id.
   public final TextView durationText;
   public final ProgressBar loadingView;
   public final FrameLayout adViewContainer;
   public final FrameLayout adBanner;
   public final View headerView;
   public final View footerView;

   /**
    * Arguments are matched by position, not by name. Many neighbours share a type, for example the
    * ImageView run from imgBack to imgReviews, so swapping two of them still compiles and binds
    * the wrong view. Several arguments are accepted but not stored, among them premiumButton,
    * imgPoster, coordinator, the five Guideline views and btnRetry.
    */
   public DetailLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button premiumButton, FrameLayout adBannerFrame, ImageView imgBack, ImageView imgPoster, ImageView imgAddFavorite, ImageView imgShare, ImageView imgCover, ImageView imgDownload, ImageView imgTrailer, ImageView imgBackdrop, ImageView imgCasts, ImageView imgReviews, CoordinatorLayout coordinator, TextView textTitle, TextView textOverview, TextView textGenre, RelativeLayout headerLayout, FrameLayout commentSectionLayout, FrameLayout headerFrame, FrameLayout playerFrame, FrameLayout playerPlaceholderFrame, FrameLayout premiumBannerFrame, FrameLayout seasonEpisodeLayout, FrameLayout nativeAdFrame, FrameLayout downloadFrame, RelativeLayout actionsLayout, ImageView imgPlay, ImageView imgResume, LinearLayout linearRates, TextView textRating, ImageView imgLike, ImageView imgDislike, LinearLayout linearSeekbar, ImageView imgReport, RelativeLayout qualityLayout, SmartMaterialSpinner spinnerQuality, TextView textLabel, ImageView imgClose, FrameLayout castFrame, LinearLayout linearLayout, LinearLayout linearInfo, SmartMaterialSpinner spinnerSeason, ProgressBar progressBar, NestedScrollView scrollView, RatingBar ratingBar, RecyclerView rvCast, RecyclerView rvComments, Button btnGoToPremium, RecyclerView rvEpisodes, RecyclerView rvReview, RecyclerView rvSeason, RecyclerView rvSimilar, NestedScrollView episodesScrollView, RelativeLayout spinnerLayout, SmartMaterialSpinner spinnerLanguage, SmartMaterialSpinner spinnerServer, NestedScrollView contentScrollView, TextView textCountry, TextView textDirector, TextView textGenres, TextView textProducer, TextView textQuality, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineCenter, EasyPlexPlayerView easyPlexPlayerView, FrameLayout trailerFrame, Button btnSubscribe, FrameLayout loadingFrame, TextView textRuntime, TextView textSeason, TextView textSynopsis, Button btnRetry, FrameLayout webFrame, TextView textAudioLabel, TextView textAudio, TextView textTypeLabel, TextView textType, WebView web, WebView webDescription, GridItemImageView gridPoster, CardView posterCard) {
      // Java requires this call first; it hands root to ViewDataBinding, and root is also the view
      // searched by the id lookups at the end.
      super(bindingComponent, root, localFieldCount);
      // Each assignment fixes which view a field exposes: closeEpisodesButton gets imgBack and
      // closeNextEpisodeButton gets imgAddFavorite, skipping imgPoster. To repoint a field, change
      // its assignment rather than its name.
      this.bottomSheetView = adBannerFrame;
      this.closeEpisodesButton = imgBack;
      this.closeNextEpisodeButton = imgAddFavorite;
      this.closeMoviesButton = imgShare;
      this.imgDownload = imgDownload;
      this.closeSeriesButton = imgTrailer;
      this.closeSuggestionsButton = imgCasts;
      this.closeSubtitlesButton = imgReviews;
      this.textTitle = textTitle;
      this.textOverview = textOverview;
      this.textGenre = textGenre;
      // The RelativeLayout arguments headerLayout, actionsLayout, qualityLayout and spinnerLayout
      // become episodesButton, suggestionsButton, moviesButton and seriesButton. All share one
      // type, so a mix-up would not fail to compile.
      this.episodesButton = headerLayout;
      this.commentSectionLayout = commentSectionLayout;
      // Six FrameLayout arguments in sequence, headerFrame through downloadFrame, fill the movies,
      // episodes, series, suggestions, subtitles and next-episode layouts. seasonEpisodeLayout
      // keeps its own name in between.
      this.moviesLayout = headerFrame;
      this.episodesLayout = playerFrame;
      this.seriesLayout = playerPlaceholderFrame;
      this.suggestionsLayout = premiumBannerFrame;
      this.seasonEpisodeLayout = seasonEpisodeLayout;
      this.subtitlesLayout = nativeAdFrame;
      this.nextEpisodeLayout = downloadFrame;
      this.suggestionsButton = actionsLayout;
      this.nextThumbnailImage = imgPlay;
      this.nextEpisodeInfo = linearRates;
      this.textRating = textRating;
      this.linearSeekbar = linearSeekbar;
      this.moviesButton = qualityLayout;
      this.spinnerQuality = spinnerQuality;
      this.nextCoverImage = imgClose;
      this.nextEpisodeButtons = castFrame;
      this.seasonsSpinner = spinnerSeason;
      this.nextEpisodeLoader = progressBar;
      this.nextRatingBar = ratingBar;
      // Of the six RecyclerView fields, three take other names: episodesRecyclerView gets rvCast,
      // episodeRecycler gets rvReview and mediaRecycler gets rvSimilar. rvComments, rvEpisodes and
      // rvSeason keep theirs.
      this.episodesRecyclerView = rvCast;
      this.rvComments = rvComments;
      this.rvEpisodes = rvEpisodes;
      this.episodeRecycler = rvReview;
      this.rvSeason = rvSeason;
      this.mediaRecycler = rvSimilar;
      this.seriesButton = spinnerLayout;
      this.spinnerLanguage = spinnerLanguage;
      // spinnerSeason and spinnerServer land in seasonsSpinner and categoriesSpinner, while
      // spinnerQuality and spinnerLanguage keep their names.
      this.categoriesSpinner = spinnerServer;
      // textCountry, textDirector, textGenres and textProducer fill the four next-episode text
      // fields in that order, then textQuality goes into countText.
      this.nextOverviewText = textCountry;
      this.nextTitleText = textDirector;
      this.nextInfoText = textGenres;
      this.nextGenreText = textProducer;
      this.countText = textQuality;
      this.playerView = easyPlexPlayerView;
      this.trailerFrame = trailerFrame;
      this.loadingFrame = loadingFrame;
      // textRuntime, textSeason and textSynopsis become nextRatingText, releaseText and rateText;
      // textAudioLabel and textTypeLabel are not stored.
      this.nextRatingText = textRuntime;
      this.releaseText = textSeason;
      this.rateText = textSynopsis;
      this.webFrame = webFrame;
      this.textAudio = textAudio;
      this.textType = textType;
      // Two separate WebView references are kept: webView and embedWebView.
      this.webView = web;
      this.embedWebView = webDescription;
      this.gridImage = gridPoster;
      this.cardView = posterCard;
      // Set last among the arguments, from textLabel, which sits between spinnerQuality and
      // imgClose in the parameter list.
      this.durationText = textLabel;
      // findViewById searches root and its descendants and returns null when no view has that id,
      // so these five fields can be null. A view of another class under that id would throw
      // ClassCastException here during construction.
      this.loadingView = root.findViewById(com.velrenor.R.id.loading_view);
      this.adViewContainer = root.findViewById(com.velrenor.R.id.ad_view_container);
      this.adBanner = root.findViewById(com.velrenor.R.id.ad_banner);
      this.headerView = root.findViewById(com.velrenor.R.id.header_view);
      this.footerView = root.findViewById(com.velrenor.R.id.footer_view);
   }
}
