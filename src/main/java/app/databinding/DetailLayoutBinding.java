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
 * Holds references to the views of one detail layout. Every field is final and set once in the
 * constructor.
 */
public abstract class DetailLayoutBinding extends ViewDataBinding {
   public final FrameLayout adBannerFrame;
   public final ImageView imgBack;
   public final ImageView imgAddFavorite;
   public final ImageView imgShare;
   public final ImageView imgDownload;
   public final ImageView imgTrailer;
   public final ImageView imgCasts;
   public final ImageView imgReviews;
   public final TextView textTitle;
   public final TextView textOverview;
   public final TextView textGenre;
   public final RelativeLayout headerLayout;
   public final FrameLayout commentSectionLayout;
   public final FrameLayout headerFrame;
   public final FrameLayout playerFrame;
   public final FrameLayout playerPlaceholderFrame;
   public final FrameLayout premiumBannerFrame;
   public final FrameLayout seasonEpisodeLayout;
   public final FrameLayout nativeAdFrame;
   public final FrameLayout downloadFrame;
   public final RelativeLayout actionsLayout;
   public final ImageView imgPlay;
   public final LinearLayout linearRates;
   public final TextView textRating;
   public final LinearLayout linearSeekbar;
   public final RelativeLayout qualityLayout;
   public final SmartMaterialSpinner spinnerQuality;
   public final ImageView imgClose;
   public final FrameLayout castFrame;
   public final SmartMaterialSpinner spinnerSeason;
   public final ProgressBar progressBar;
   public final RatingBar ratingBar;
   public final RecyclerView rvCast;
   public final RecyclerView rvComments;
   public final RecyclerView rvEpisodes;
   public final RecyclerView rvReview;
   public final RecyclerView rvSeason;
   public final RecyclerView rvSimilar;
   public final RelativeLayout spinnerLayout;
   public final SmartMaterialSpinner spinnerLanguage;
   public final SmartMaterialSpinner spinnerServer;
   public final TextView textCountry;
   public final TextView textDirector;
   public final TextView textGenres;
   public final TextView textProducer;
   public final TextView textQuality;
   public final EasyPlexPlayerView easyPlexPlayerView;
   public final FrameLayout trailerFrame;
   public final FrameLayout loadingFrame;
   public final TextView textRuntime;
   public final TextView textSeason;
   public final TextView textSynopsis;
   public final FrameLayout webFrame;
   public final TextView textAudio;
   public final TextView textType;
   public final WebView web;
   public final WebView webDescription;
   public final GridItemImageView gridPoster;
   public final CardView posterCard;

   /**
    * The parameters are positional and include many views of the same type, so a caller that swaps
    * two of the same type still compiles but binds the wrong views. Only the views assigned below
    * are kept on this binding. Arguments such as premiumButton, imgPoster, imgCover, coordinator,
    * the guidelines and the scroll views are accepted but not stored, so they are not reachable
    * through this object.
    */
   public DetailLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button premiumButton, FrameLayout adBannerFrame, ImageView imgBack, ImageView imgPoster, ImageView imgAddFavorite, ImageView imgShare, ImageView imgCover, ImageView imgDownload, ImageView imgTrailer, ImageView imgBackdrop, ImageView imgCasts, ImageView imgReviews, CoordinatorLayout coordinator, TextView textTitle, TextView textOverview, TextView textGenre, RelativeLayout headerLayout, FrameLayout commentSectionLayout, FrameLayout headerFrame, FrameLayout playerFrame, FrameLayout playerPlaceholderFrame, FrameLayout premiumBannerFrame, FrameLayout seasonEpisodeLayout, FrameLayout nativeAdFrame, FrameLayout downloadFrame, RelativeLayout actionsLayout, ImageView imgPlay, ImageView imgResume, LinearLayout linearRates, TextView textRating, ImageView imgLike, ImageView imgDislike, LinearLayout linearSeekbar, ImageView imgReport, RelativeLayout qualityLayout, SmartMaterialSpinner spinnerQuality, TextView textLabel, ImageView imgClose, FrameLayout castFrame, LinearLayout linearLayout, LinearLayout linearInfo, SmartMaterialSpinner spinnerSeason, ProgressBar progressBar, NestedScrollView scrollView, RatingBar ratingBar, RecyclerView rvCast, RecyclerView rvComments, Button btnGoToPremium, RecyclerView rvEpisodes, RecyclerView rvReview, RecyclerView rvSeason, RecyclerView rvSimilar, NestedScrollView episodesScrollView, RelativeLayout spinnerLayout, SmartMaterialSpinner spinnerLanguage, SmartMaterialSpinner spinnerServer, NestedScrollView contentScrollView, TextView textCountry, TextView textDirector, TextView textGenres, TextView textProducer, TextView textQuality, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineCenter, EasyPlexPlayerView easyPlexPlayerView, FrameLayout trailerFrame, Button btnSubscribe, FrameLayout loadingFrame, TextView textRuntime, TextView textSeason, TextView textSynopsis, Button btnRetry, FrameLayout webFrame, TextView textAudioLabel, TextView textAudio, TextView textTypeLabel, TextView textType, WebView web, WebView webDescription, GridItemImageView gridPoster, CardView posterCard) {
      // The superclass gets the binding component, root view and local field count unchanged,
      // before any view is stored.
      super(bindingComponent, root, localFieldCount);
      this.adBannerFrame = adBannerFrame;
      this.imgBack = imgBack;
      this.imgAddFavorite = imgAddFavorite;
      this.imgShare = imgShare;
      this.imgDownload = imgDownload;
      this.imgTrailer = imgTrailer;
      this.imgCasts = imgCasts;
      this.imgReviews = imgReviews;
      this.textTitle = textTitle;
      this.textOverview = textOverview;
      this.textGenre = textGenre;
      this.headerLayout = headerLayout;
      this.commentSectionLayout = commentSectionLayout;
      this.headerFrame = headerFrame;
      this.playerFrame = playerFrame;
      this.playerPlaceholderFrame = playerPlaceholderFrame;
      this.premiumBannerFrame = premiumBannerFrame;
      this.seasonEpisodeLayout = seasonEpisodeLayout;
      this.nativeAdFrame = nativeAdFrame;
      this.downloadFrame = downloadFrame;
      this.actionsLayout = actionsLayout;
      this.imgPlay = imgPlay;
      this.linearRates = linearRates;
      this.textRating = textRating;
      this.linearSeekbar = linearSeekbar;
      this.qualityLayout = qualityLayout;
      this.spinnerQuality = spinnerQuality;
      this.imgClose = imgClose;
      this.castFrame = castFrame;
      this.spinnerSeason = spinnerSeason;
      this.progressBar = progressBar;
      this.ratingBar = ratingBar;
      this.rvCast = rvCast;
      this.rvComments = rvComments;
      this.rvEpisodes = rvEpisodes;
      this.rvReview = rvReview;
      this.rvSeason = rvSeason;
      this.rvSimilar = rvSimilar;
      this.spinnerLayout = spinnerLayout;
      this.spinnerLanguage = spinnerLanguage;
      this.spinnerServer = spinnerServer;
      this.textCountry = textCountry;
      this.textDirector = textDirector;
      this.textGenres = textGenres;
      this.textProducer = textProducer;
      this.textQuality = textQuality;
      this.easyPlexPlayerView = easyPlexPlayerView;
      this.trailerFrame = trailerFrame;
      this.loadingFrame = loadingFrame;
      this.textRuntime = textRuntime;
      this.textSeason = textSeason;
      this.textSynopsis = textSynopsis;
      this.webFrame = webFrame;
      this.textAudio = textAudio;
      this.textType = textType;
      // Two separate WebView references are kept: web and webDescription.
      this.web = web;
      this.webDescription = webDescription;
      this.gridPoster = gridPoster;
      this.posterCard = posterCard;
   }
}
