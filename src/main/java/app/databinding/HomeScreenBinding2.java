/*
 * Holds final references to the views of a large screen: app bar, toolbar, nested scroll view,
 * text and rating views, three RecyclerViews, a spinner, progress bars, and ad views typed by the
 * imported ad libraries. Its only behaviour is the constructor. It passes the first three
 * arguments to ViewDataBinding and copies view arguments into fields whose names often differ from
 * the parameter names. So trace each view by its assignment, not by its name.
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

public abstract class HomeScreenBinding2 extends ViewDataBinding {

    /**
     * Every field is final, so the constructor must assign each one exactly once or the class will
     * not compile.
     */
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView yearText;
    public final TextView ratingText;
    public final RatingBar ratingBar;
    public final TextView genreText;
    public final LinearLayout headerLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout genresLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout actionsLayout;
    public final ProgressBar loadingBar;
    public final RelativeLayout overlayLayout;
    public final TextView errorText;
    public final ImageView backImage;
    /**
     * The three lists are wired crosswise: relatedList gets recyclerView1, episodesList gets
     * recyclerView2, and extraList gets rowRecyclerView.
     */
    public final RecyclerView episodesList;
    public final RecyclerView extraList;
    public final RecyclerView relatedList;
    public final SmartMaterialSpinner categorySpinner;
    public final ImageView coverImage;
    public final LinearLayout footerLayout;
    public final ImageView shareImage;
    /**
     * adContainer is filled from the contentFrame argument, a plain FrameLayout.
     */
    public final FrameLayout adContainer;
    public final LinearLayout contentLayout;
    public final FrameLayout playerFrame;
    public final ImageView closeImage;
    /**
     * bannerAd, nativeAd and bottomBanner are typed by the imported ad libraries, so this class
     * needs those libraries at compile time.
     */
    public final BannerView bannerAd;
    public final Button actionButton;
    public final TextView durationText;
    public final ProgressBar progressBar;
    public final NativeAdLayout nativeAd;
    public final TextView viewsText;
    public final TextView countText;
    public final TextView subtitleText;
    public final Banner bottomBanner;

    /**
     * The parameter list has its own order, unrelated to the field order above. Each caller must
     * supply a view of the declared type in exactly the matching position, or the cast at the call
     * site fails with ClassCastException.
     */
    public HomeScreenBinding2(Object bindingComponent, View view, int visibility, Button actionBtn, LinearLayout buttonsRow, LinearLayout container, FrameLayout contentFrame, AppBarLayout appBar, BannerView bannerView, ImageView backBtn, LinearLayout content, ConstraintLayout root, ImageView coverImage, FrameLayout frameTemp, ImageView imageView13, LinearLayout infoContainer, TextView infoTxt2, TextView infoTxt1, TextView infoTxt3, TextView infoTxt4, Button infoBtn, MediaView infoMediaView, NativeAdLayout infoNativeLayout, LinearLayout infoRow, MediaView infoImageView, TextView infoTxt5, TextView infoTxt6, TextView infoTxt7, SmartMaterialSpinner spinner, ProgressBar loadingBar, RatingBar ratingBar, RecyclerView recyclerView1, RecyclerView recyclerView2, LinearLayout row5, ImageView rowImageView, LinearLayout row6, TextView rowTxt1, ProgressBar rowProgressBar, RecyclerView rowRecyclerView, NestedScrollView scrollView, CoordinatorLayout scrollViewChild, TextView textView43, TextView textView251, TextView textView41, ImageView imageView3, Banner banner2, TextView textView42, Toolbar toolbar, LinearLayout container3, RelativeLayout videoLayout, TextView videoViews, TextView videoTitle) {
        // visibility is forwarded unchanged as the third ViewDataBinding argument, the position
        // the other bindings in this package name localFieldCount.
        super(bindingComponent, view, visibility);
        this.actionButton = actionBtn;
        // The container argument, not buttonsRow, becomes headerLayout.
        this.headerLayout = container;
        this.adContainer = contentFrame;
        this.appBar = appBar;
        this.bannerAd = bannerView;
        this.backImage = backBtn;
        this.contentLayout = content;
        this.rootLayout = root;
        this.coverImage = coverImage;
        // frameTemp becomes playerFrame, and imageView13 becomes closeImage.
        this.playerFrame = frameTemp;
        this.closeImage = imageView13;
        this.detailsLayout = infoContainer;
        // infoTxt2 becomes titleText and infoTxt1 becomes subtitleText, the reverse of their
        // numbering.
        this.titleText = infoTxt2;
        this.subtitleText = infoTxt1;
        this.descriptionText = infoTxt3;
        this.nativeAd = infoNativeLayout;
        this.genresLayout = infoRow;
        this.categorySpinner = spinner;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.episodesList = recyclerView2;
        this.relatedList = recyclerView1;
        this.footerLayout = row5;
        this.shareImage = rowImageView;
        this.actionsLayout = row6;
        this.durationText = rowTxt1;
        this.progressBar = rowProgressBar;
        this.extraList = rowRecyclerView;
        this.scrollView = scrollView;
        // The numbered TextView arguments map by assignment: textView251 to yearText, textView41
        // to viewsText, textView42 to genreText and textView43 to ratingText.
        this.yearText = textView251;
        this.viewsText = textView41;
        this.genreText = textView42;
        this.ratingText = textView43;
        this.posterImage = imageView3;
        this.bottomBanner = banner2;
        this.toolbar = toolbar;
        this.bottomLayout = container3;
        // videoLayout, videoViews and videoTitle become overlayLayout, countText and errorText
        // respectively.
        this.overlayLayout = videoLayout;
        this.countText = videoViews;
        this.errorText = videoTitle;
    }
}
