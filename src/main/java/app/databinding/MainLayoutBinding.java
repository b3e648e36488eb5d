/*
 * Exposes the views of a large main screen as public final fields. These include a drawer with its
 * navigation view, a toolbar in an app bar, a NestedScrollView and a SwipeRefreshLayout, and
 * nineteen RecyclerView fields. There are also header, category, filter and genre strips, a page
 * indicator, loading, empty and overlay views, and a native ad container. The one constructor
 * forwards the component, root and local field count to ViewDataBinding, then assigns each field
 * from the parameter of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class MainLayoutBinding extends ViewDataBinding {

    /**
     * Top-level content container; like every field here it is final, so it keeps the view given
     * at construction for the binding's whole life.
     */
    public final LinearLayout contentLayout;
    /**
     * leftIcon and rightIcon share the ImageView type with many other parameters, so a mix-up in
     * argument order compiles and only shows at run time, as the wrong icon reacting.
     */
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AppBarLayout appBarLayout;
    public final FrameLayout frameContainer;
    /**
     * First of nineteen RecyclerView fields: recyclerMain, then recyclerSecond through
     * recyclerNineteenth. The numbers say nothing about content; each field is whichever
     * RecyclerView the caller passed in that position.
     */
    public final RecyclerView recyclerMain;
    public final ImageView imageTop;
    public final ImageView imageBackground;
    public final ImageView imageLogo;
    public final RelativeLayout relativeLayout;
    public final ImageView imageClose;
    /**
     * Drawer container; navigationView and navigationImage are kept as separate fields, so the
     * drawer, its menu view and its image are each reached directly.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView imageAvatar;
    /**
     * Container for ad views, held apart from nativeAdLayout, which has its own field below.
     */
    public final FrameLayout frameAds;
    /**
     * Stored with its concrete indicator type, so that type's own methods can be called without a
     * cast.
     */
    public final CircleIndicator2 pageIndicator;
    public final ImageView imageAchievements;
    /**
     * Declared as a LinearLayout rather than a Button, so any click handling for retry attaches
     * through View.setOnClickListener.
     */
    public final LinearLayout buttonRetry;
    public final LinearLayout linearHeader;
    public final LinearLayout linearCategories;
    public final LinearLayout linearFilters;
    public final LinearLayout linearGenres;
    public final ImageView imageHeaderOne;
    public final ImageView imageHeaderTwo;
    public final TextView textTitle;
    public final ImageView imageExtraOne;
    /**
     * Typed as the ad library's native layout class, so ad views can be registered on it without
     * casting.
     */
    public final NativeAdLayout nativeAdLayout;
    public final NavigationView navigationView;
    public final ImageView navigationImage;
    public final TextView textSubtitle;
    public final ImageView imageFavorite;
    /**
     * Loading indicator; frameLoading and imageEmpty are separate fields, so the loading and empty
     * views can each be shown or hidden on their own.
     */
    public final ProgressBar progressBar;
    public final ImageView imageEmpty;
    public final RecyclerView recyclerSecond;
    public final Button buttonPrimary;
    public final RecyclerView recyclerThird;
    public final LinearLayout linearBottom;
    public final RecyclerView recyclerFourth;
    public final RecyclerView recyclerFifth;
    public final RecyclerView recyclerSixth;
    public final RecyclerView recyclerSeventh;
    public final RecyclerView recyclerEighth;
    public final RecyclerView recyclerNinth;
    public final RecyclerView recyclerTenth;
    public final RecyclerView recyclerEleventh;
    public final RecyclerView recyclerTwelfth;
    public final RecyclerView recyclerThirteenth;
    public final RecyclerView recyclerFourteenth;
    public final RecyclerView recyclerFifteenth;
    public final RecyclerView recyclerSixteenth;
    public final RecyclerView recyclerSeventeenth;
    public final RecyclerView recyclerEighteenth;
    public final RecyclerView recyclerNineteenth;
    /**
     * Scrolling container; swipeRefresh is a separate field, so the refresh gesture and the scroll
     * position are handled through different views.
     */
    public final NestedScrollView scrollView;
    public final ImageView imageCover;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView imageMenu;
    /**
     * AppCompat toolbar type, the type that AppCompatActivity.setSupportActionBar accepts.
     */
    public final Toolbar toolbar;
    public final ImageView imageSearch;
    public final ImageView imagePlay;
    /**
     * frameOverlay and frameLoading are both FrameLayout and sit next to each other at the end of
     * the parameter list, so a swap there compiles but exchanges the two layers.
     */
    public final FrameLayout frameOverlay;
    public final FrameLayout frameLoading;

    /**
     * Every argument is positional, and many share a type: more than twenty ImageView and nineteen
     * RecyclerView parameters. Each value must sit exactly where its name says, because a shifted
     * argument still compiles and assigns the wrong view.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ImageView leftIcon, ImageView rightIcon, AppBarLayout appBarLayout, FrameLayout frameContainer, RecyclerView recyclerMain, ImageView imageTop, ImageView imageBackground, ImageView imageLogo, ImageView imageBack, RelativeLayout relativeLayout, ImageView imageClose, ImageView imageShare, TextView textHeader, DrawerLayout drawerLayout, ImageView imageAvatar, FrameLayout frameAds, ImageView imageNotification, CircleIndicator2 pageIndicator, ImageView imageAchievements, LinearLayout buttonRetry, LinearLayout linearTop, LinearLayout linearMiddle, LinearLayout linearHeader, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LinearLayout linearCategories, ImageView imageDivider, LinearLayout linearFilters, LinearLayout linearGenres, ImageView imageHeaderOne, ImageView imageHeaderTwo, CoordinatorLayout coordinatorLayout, TextView textTitle, ImageView imageExtraOne, ImageView imageExtraTwo, TextView textType, Button buttonAction, MediaView adIconView, NativeAdLayout nativeAdLayout, MediaView adMediaView, TextView textAdTitle, TextView textAdBody, TextView textAdLabel, NavigationView navigationView, ImageView navigationImage, TextView textSubtitle, ImageView imageFavorite, ProgressBar progressBar, ImageView imageEmpty, RecyclerView recyclerSecond, Button buttonPrimary, RecyclerView recyclerThird, LinearLayout linearBottom, RecyclerView recyclerFourth, RecyclerView recyclerFifth, RecyclerView recyclerSixth, RecyclerView recyclerSeventh, RecyclerView recyclerEighth, RecyclerView recyclerNinth, RecyclerView recyclerTenth, RecyclerView recyclerEleventh, RecyclerView recyclerTwelfth, RecyclerView recyclerThirteenth, RecyclerView recyclerFourteenth, RecyclerView recyclerFifteenth, RecyclerView recyclerSixteenth, RecyclerView recyclerSeventeenth, RecyclerView recyclerEighteenth, RecyclerView recyclerNineteenth, NestedScrollView scrollView, ImageView imageCover, SwipeRefreshLayout swipeRefresh, ImageView imageMenu, Toolbar toolbar, ImageView imageSearch, ImageView imagePlay, ImageView imageFooter, TextView textFooter, FrameLayout frameOverlay, FrameLayout frameLoading) {
        // Java requires the base constructor to run before any field is assigned; ViewDataBinding
        // uses _localFieldCount to size its per-field observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.appBarLayout = appBarLayout;
        this.frameContainer = frameContainer;
        this.recyclerMain = recyclerMain;
        this.imageTop = imageTop;
        this.imageBackground = imageBackground;
        this.imageLogo = imageLogo;
        this.relativeLayout = relativeLayout;
        this.imageClose = imageClose;
        this.drawerLayout = drawerLayout;
        this.imageAvatar = imageAvatar;
        this.frameAds = frameAds;
        this.pageIndicator = pageIndicator;
        this.imageAchievements = imageAchievements;
        this.buttonRetry = buttonRetry;
        this.linearHeader = linearHeader;
        this.linearCategories = linearCategories;
        this.linearFilters = linearFilters;
        this.linearGenres = linearGenres;
        this.imageHeaderOne = imageHeaderOne;
        this.imageHeaderTwo = imageHeaderTwo;
        this.textTitle = textTitle;
        this.imageExtraOne = imageExtraOne;
        this.nativeAdLayout = nativeAdLayout;
        this.navigationView = navigationView;
        this.navigationImage = navigationImage;
        this.textSubtitle = textSubtitle;
        this.imageFavorite = imageFavorite;
        this.progressBar = progressBar;
        this.imageEmpty = imageEmpty;
        this.recyclerSecond = recyclerSecond;
        this.buttonPrimary = buttonPrimary;
        this.recyclerThird = recyclerThird;
        this.linearBottom = linearBottom;
        this.recyclerFourth = recyclerFourth;
        this.recyclerFifth = recyclerFifth;
        this.recyclerSixth = recyclerSixth;
        this.recyclerSeventh = recyclerSeventh;
        this.recyclerEighth = recyclerEighth;
        this.recyclerNinth = recyclerNinth;
        this.recyclerTenth = recyclerTenth;
        this.recyclerEleventh = recyclerEleventh;
        this.recyclerTwelfth = recyclerTwelfth;
        this.recyclerThirteenth = recyclerThirteenth;
        this.recyclerFourteenth = recyclerFourteenth;
        this.recyclerFifteenth = recyclerFifteenth;
        this.recyclerSixteenth = recyclerSixteenth;
        this.recyclerSeventeenth = recyclerSeventeenth;
        this.recyclerEighteenth = recyclerEighteenth;
        this.recyclerNineteenth = recyclerNineteenth;
        this.scrollView = scrollView;
        this.imageCover = imageCover;
        this.swipeRefresh = swipeRefresh;
        this.imageMenu = imageMenu;
        this.toolbar = toolbar;
        this.imageSearch = imageSearch;
        this.imagePlay = imagePlay;
        this.frameOverlay = frameOverlay;
        this.frameLoading = frameLoading;
    }
}
