/*
 * Holds static helpers with no instances, so screens call them directly and share only the static
 * fields. Several methods are thin aliases that forward to one implementation: the status bar,
 * system UI, padding, logo and banner families all do this. The interstitial helpers share
 * adCounter as a chance counter across every screen and network. An ad loads only once the counter
 * reaches the threshold a caller passes, and the Facebook listener resets it after showing. Image
 * loading is Glide with a different scale transform per helper.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.Locale;

import playback.LinkResolver;

/**
 * The app's general UI helpers: image loading (through Glide), the status and system bars, the
 * toolbar and logo, a few formatting and device helpers, and the small ad helpers the screens
 * share.
 */
public final class ImageLoader {

    /** When the back button was last pressed on the main screen, for the press-twice-to-exit check. */
    public static long lastBackPressTime;
    /** Interstitial chances since the last shown ad; reset when an ad shows. */
    public static int adCounter;
    public static int flag;
    public static int flags;

    private ImageLoader() {
    }

    /** Listener of the shared interstitial helpers. */
    public interface InterstitialAdListener2 {
        void onAdClosed();
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by the screen density and rounds; for example, 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getSpacing(Context context, int dp) {
        // Same as dpToPx.
        return dpToPx(context, dp);
    }

    /** The device's Android id, which the resume points carry. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Reads ANDROID_ID from the secure settings.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The id the analytics events name. */
    public static String getItemId(Context context) {
        // Returns the package name, so every caller gets the same value.
        return context.getPackageName();
    }

    /** The app's API base, on which the shared Retrofit clients are built. */
    public static String getBaseUrl() {
        // The same value as getHttpClient.
        return ApiEndpoints.streamBaseUrl;
    }

    /** The base the purchase-check client is built on: the app's API base. */
    public static String getHttpClient() {
        return ApiEndpoints.streamBaseUrl;
    }

    /** The request manager of the shrunk image library, for the generated request classes. */
    public static c.g.a.k_2 with(Context context) {
        return c.g.a.c_2.e(context);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // No transform is given, so Glide picks one from the ImageView's scale type.
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url) {
        // centerCrop fills the view and cuts the overflow; loadImageCover does exactly the same.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadImageCover(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void loadPoster(Context context, ImageView imageView, String url) {
        // fitCenter shows the whole poster, leaving empty bands when the aspect ratios differ.
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /** Shows the app's icon as its logo. */
    public static void loadLogo(Context context, ImageView imageView) {
        // Uses the app's launcher icon from the package manager, not a network image.
        imageView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }

    public static void setupLogo(Context context, ImageView imageView) {
        // Both logo helpers forward to loadLogo.
        loadLogo(context, imageView);
    }

    public static void loadToolbarLogo(Context context, ImageView imageView) {
        loadLogo(context, imageView);
    }

    /** Makes the toolbar the activity's action bar, without a title (the logo stands there). */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // Only the title is hidden; with no support action bar, the toolbar is left as set.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        setupToolbar(activity, toolbar, appBar);
    }

    /** Lets the content draw behind a transparent status bar. */
    public static void prepareWindow(Activity activity) {
        if (activity != null) {
            // A null activity is ignored.
            setStatusBar(activity, true, Color.TRANSPARENT);
        }
    }

    /**
     * Draws the status bar in color; with translucent set, the layout also reaches under the bar.
     */
    public static void setStatusBar(Activity activity, boolean translucent, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (translucent) {
            View decor = window.getDecorView();
            // ORs the layout flags into the current ones, so flags set earlier stay.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setupStatusBar(Activity activity, boolean translucent, int color) {
        setStatusBar(activity, translucent, color);
    }

    public static void applyStatusBar(Activity activity, boolean translucent, int color) {
        setStatusBar(activity, translucent, color);
    }

    /**
     * Hides (hide true) or shows the status and navigation bars, after delayMs milliseconds; the
     * bars come back for a swipe and hide again by themselves.
     */
    public static void hideSystemUi(Activity activity, boolean hide, int delayMs) {
        View decor = activity.getWindow().getDecorView();
        // Replaces all visibility flags rather than ORing them. Showing keeps only LAYOUT_STABLE,
        // which clears fullscreen and hidden navigation; IMMERSIVE_STICKY makes the bars hide
        // again after a swipe. A negative delay is clamped to 0, so -100 posts for the next loop
        // pass.
        decor.postDelayed(() -> decor.setSystemUiVisibility(hide
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE), Math.max(delayMs, 0));
    }

    public static void hideSystemBar(Activity activity, boolean hide, int delayMs) {
        hideSystemUi(activity, hide, delayMs);
    }

    public static void applySystemUi(Activity activity, boolean hide, int delayMs) {
        hideSystemUi(activity, hide, delayMs);
    }

    /** Moves view down by the status bar's height, for layouts drawn under the bar. */
    public static void addStatusBarPadding(Context context, View view) {
        // Looks up the platform dimen by name; a missing resource gives id 0, so height is 0 and
        // the padding does not change.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        // Adds to the current top padding, so calling it twice on one view adds the height twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    public static void applyStatusBarPadding(Context context, View view) {
        addStatusBarPadding(context, view);
    }

    public static boolean isNetworkAvailable(Context context) {
        // Needs the ACCESS_NETWORK_STATE permission. With no manager or no active network,
        // capabilities stays null and the result is false.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager == null ? null
                : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // INTERNET means the network claims internet access, not that a connection has been
        // checked.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** The bytes of every file under dir. */
    public static long getFolderSize(File dir) {
        long size = 0;
        // A null dir or a plain file gives a null listing, so the size is 0.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Recurses into subfolders and adds file lengths, so the total covers the whole
                // tree.
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    /** A count in short form: 950, 1.2K, 3.4M. */
    public static String formatNumber(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        // exp is the whole number of thousands: 1234 gives exp 1, 1.234 and "1.2K"; 3,400,000
        // gives exp 2 and "3.4M". For an int, exp is at most 3 ("G").
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.US, "%.1f%c", count / Math.pow(1000, exp), "KMGTPE".charAt(exp - 1));
    }

    public static String formatCount(Integer count) {
        // Unboxing means a null count throws NullPointerException.
        return formatNumber(count);
    }

    /** Plays a trailer or preview link in the app's player. */
    public static void startTrailer(Activity activity, String url, String title, String backdropPath) {
        // The player class is named by string and gets the same extra key as playStream; url fills
        // two slots, and the backdrop and title go into their own.
        Intent intent = new Intent().setClassName(activity, "com.velrenor.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", LinkResolver.create(null, null, null, null, null, url, null, url, null,
                null, null, null, null, backdropPath, null, null, null, 0, null, null, null, 0, 0, null, title, 0f));
        activity.startActivity(intent);
    }

    /** Shows the image large with the title and the overview below it. */
    public static void showImageViewer(Activity activity, String imageUrl, String title, String overview) {
        ImageView image = new ImageView(activity);
        // Keeps the image's aspect ratio when its height adapts to the full width.
        image.setAdjustViewBounds(true);
        loadImage(activity, image, imageUrl);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(overview).setView(layout)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Puts an AdMob banner of adUnitId into container. */
    public static void loadAdmobBanner(Activity activity, ViewGroup container, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        // Clears the container first, so repeated calls leave one banner, not a stack.
        container.removeAllViews();
        container.addView(adView);
        // Loads after the view is attached to the container.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadBannerImage(Activity activity, ViewGroup container, String adUnitId) {
        loadAdmobBanner(activity, container, adUnitId);
    }

    /**
     * Counts an interstitial chance and, when AdMob interstitials are on (enabled 1) and every
     * chances have passed, loads one and shows it.
     */
    public static void showAdmobInterstitial(Activity activity, int enabled, String adUnitId, int every) {
        // The short-circuit means the counter only rises while enabled is 1. With every 3, the
        // first two calls return (counter 1, 2) and the third loads an ad.
        if (enabled != 1 || ++adCounter < every) {
            return;
        }
        // Shown as soon as it loads, with no failure callback, so a failed load shows nothing.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(null));
                interstitialAd.show(activity);
            }
        });
    }

    /**
     * Counts an interstitial chance and, when Facebook interstitials are on (enabled 1) and every
     * chances have passed, loads one and shows it.
     */
    public static void showFacebookInterstitial(Activity activity, int enabled, int every, String placementId) {
        // The same chance counting as the AdMob helper, shared through adCounter, so chances from
        // either network count together.
        if (enabled != 1 || ++adCounter < every) {
            return;
        }
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, placementId);
        // Showing and the counter reset happen in FacebookShowListener once the ad has loaded.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookShowListener()).build());
    }

    /** With the AdMob ad mode (1), loads the banner placement's interstitial under key. */
    public static void showAdByKey(Activity activity, int adMode, String placement, String key) {
        if (adMode == 1) {
            // every 0 means ++adCounter is never below it, so every call loads an interstitial;
            // key is used as the ad unit id and placement is not read.
            showAdmobInterstitial(activity, 1, key, 0);
        }
    }

    /** Starts Unity Ads with the game id when enabled (1). */
    public static void initAdNetwork(Activity activity, String gameId, String placement, int enabled) {
        if (enabled == 1) {
            // Test mode is off; placement is not used.
            UnityAds.initialize(activity, gameId, false);
        }
    }

    /** Shows a Facebook interstitial as soon as it has loaded, and counts it as shown. */
    private static final class FacebookShowListener implements com.facebook.ads.InterstitialAdListener {
        @Override
        public void onAdLoaded(com.facebook.ads.Ad ad) {
            ((com.facebook.ads.InterstitialAd) ad).show();
            // Resets only after a shown ad, so the next threshold counts from zero again.
            adCounter = 0;
        }

        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        }

        @Override
        public void onAdClicked(com.facebook.ads.Ad ad) {
        }

        @Override
        public void onLoggingImpression(com.facebook.ads.Ad ad) {
        }

        @Override
        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        }
    }
}
