/*
 * Hosts the main screen. It builds a bottom-navigation layout, keeps each fragment in one
 * container and switches between them by tag, places banners from several ad libraries according
 * to remote settings, and keeps the cast menu items in step with the current cast session.
 * onCreate reads configProvider's settings, prefs and appInitializer, so all three must be set
 * before it runs; it ends by showing the home fragment and adding banners. onResume registers
 * castNotifier and sessionCallback with castContext, and onPause removes them. The callbacks
 * update castSession and invalidate the menu, so onPrepareOptionsMenu can work out which cast
 * items to show.
 */
package com.velrenor.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.HomeActivityBinding;
import app.ui.home.HomeFragment;
import app.prefs.AppSettings;
import app.core.ui.manager.SettingsManager;
import app.prefs.AdConfig;
import app.util.ApiEndpoints;
import app.util.DialogPresenter;
import app.util.CloseDialogListener;
import app.util.DismissOnClickListener;
import app.util.ImageLoader;
import app.ui.setup.ActivityStateListener;
import app.ui.setup.NavItemListener;
import app.ui.setup.UnityBannerListener;
import app.ui.setup.AppodealBannerListener;
import app.ui.setup.CastIntroRunnable;
import app.ui.setup.FacebookAdListener;
import c.q.b.e.c.c.c_2;
import c.q.b.e.c.c.d_2;
import c.q.b.e.c.c.e_2;
import c.q.b.e.c.c.k_2;
import c.q.d.v.s_2;
import c.q.d.v.t_2;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.ui.player.cast.queue.ui.QueueListViewActivity;
import com.velrenor.ui.player.cast.settings.CastPreference;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import e.b.c.g_2;
import e.l.f_2;
import e.s.p0;

public class BaseActivity extends g_2 {
    /**
     * Set in onCreate and used by key dispatch, onPause and onResume; onDestroy sets it to null.
     */
    public c.q.b.e.c.c.b castContext;
    public MenuItem mediaRouteMenuItem;
    public e_2 discoveryRegistration;
    /**
     * The current session. onResume and callbacks k and m store it, and callback c clears it only
     * when the session it is passed is this same object.
     */
    public c_2 castSession;
    public d_2 castNotifier;
    public MenuItem queueMenuItem;
    /**
     * Registered in onResume and removed in onPause, so it receives callbacks only while the
     * activity is resumed.
     */
    public k_2<c_2> sessionCallback = new SessionCallback();
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * The factory is not used by any code in this class.
     */
    public p0 viewModelFactory;
    /**
     * Holds only the AdMob banner; onPause and onDestroy pause and destroy it when it is non-null.
     */
    public AdView adView;
    public BannerView bannerView;
    public HomeActivityBinding binding;
    public AdConfig consentInfo;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // castContext sees every key event before normal dispatch, and the result of the normal
        // dispatch is what gets returned.
        castContext.e(event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * Adds a fragment only once for each tag and afterwards only hides or shows it, so each
     * fragment keeps its views and state. For example, a second call with "HomeFragment" finds the
     * existing fragment and shows it, and the new instance passed in is ignored.
     */
    public void showFragment(Fragment fragment, String name) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The primary navigation fragment is the one currently visible, so hiding it first leaves
        // only the target fragment on screen.
        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        Fragment fragmentTemp = fragmentManager.findFragmentByTag(name);
        if (fragmentTemp == null) {
            fragmentTemp = fragment;
            transaction.add(R.id.fragment_container, fragmentTemp, name);
        } else {
            transaction.show(fragmentTemp);
        }
        // Marking the target as primary is what lets the next call know which fragment to hide.
        transaction.setPrimaryNavigationFragment(fragmentTemp);
        transaction.setReorderingAllowed(true);
        // Commits synchronously, so the fragment is already in the manager when this returns, and
        // no exception is thrown if state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Removes any discovery registration. If the media route item is visible, it posts
     * CastIntroRunnable so that it runs after the current message rather than inside menu
     * creation.
     */
    public final void resetCastUi() {
        if (discoveryRegistration != null) {
            discoveryRegistration.remove();
        }

        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler().post(new CastIntroRunnable(this));
        }
    }

    public SettingsManager configProvider;

    @Override
    public void onBackPressed() {
        // On the home tab, two presses within 2000 ms exit. Example: a press at t=10000 shows the
        // toast and stores 10000; a press at 11500 (1500 ≤ 2000) exits; a press at 12500 instead
        // (2500 > 2000) shows the toast again. The timestamp is a static field of ImageLoader, so
        // it outlives this instance.
        if (binding.bottomNav.getSelectedItemId() == R.id.navigation_home) {
            if (System.currentTimeMillis() - ImageLoader.lastBackPressTime > 2000) {
                Toast.makeText(this, "Press again to exit app", Toast.LENGTH_SHORT).show();
                ImageLoader.lastBackPressTime = System.currentTimeMillis();
            } else {
                // Finishes this activity and those below it in the task, then ends the process.
                finishAffinity();
                System.exit(0);
            }
        } else binding.bottomNav.setSelectedItemId(R.id.navigation_home);

    }

    public AppSettings appInitializer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.a.a.b.m(this);
        super.onCreate(savedInstanceState);

        // configProvider is dereferenced here, before anything in this class assigns it.
        Appodeal.initialize(this, configProvider.getSettings().getAppodealKey(), 4);
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        String id = ImageLoader.getItemId(this);
        // The select_content event carries the id from ImageLoader.getItemId under the ITEM_ID
        // key.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        mFirebaseAnalytics.b.e(null, "select_content", bundle, false, true, null);

        // Created here but registered only in onResume.
        castNotifier = new ActivityStateListener(this);
        castContext = c.q.b.e.c.c.b.d(this);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // binding is assigned here, and every later view access goes through it, so code that uses
        // binding cannot move above this line.
        binding = f_2.e(this, R.layout.activity_main);


        getSupportFragmentManager();

        if (configProvider.getSettings().getEnableCustomMessage()==1) {
            String alertText = configProvider.getSettings().getCustomMessage();
            // DialogPresenter.dialogShown is a static flag, so the custom message appears at most
            // once per process even if the activity is created again.
            if (!DialogPresenter.dialogShown) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_custom_alert);
                // The dialog cannot be cancelled, so only the two buttons wired below close it.
                dialog.setCancelable(false);
                WindowManager.LayoutParams lp = app.util.text.TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
                app.util.text.TextBuilders.copyDialogParams(dialog, lp);
                // These sizes are set after copying the dialog params so that they override the
                // copied width and height, and they are applied to the window after show().
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissOnClickListener(dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));

                ((TextView) dialog.findViewById(R.id.custom_alert_text)).setText(alertText);
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                DialogPresenter.dialogShown = true;
            }
        }
        // Configure the params request and start its task
        c.p.a.a.b requestBuilder = new c.p.a.a.b(this);
        requestBuilder.c = 1;
        requestBuilder.d = 6;
        // The URL is the base stream URL with "params" appended, turned back into a String.
        requestBuilder.f = String.valueOf(Uri.parse(ApiEndpoints.streamBaseUrl + "params"));
        requestBuilder.i = configProvider.getSettings().getUpdateTitle();
        requestBuilder.j = configProvider.getSettings().getReleaseNotes();
        // d and f are passed into the task when it is built, so they must be assigned before this
        // line.
        requestBuilder.p = new c.p.a.a.i_2(requestBuilder.a, Boolean.FALSE, requestBuilder.d, requestBuilder.f,
                new c.p.a.a.a(requestBuilder));
        requestBuilder.p.execute();


        if (!prefs.getBoolean("wifi_check", true)) {
            prefsEditor.putBoolean("wifi_check", false).apply();
        }

        // The switch defaults to true, so the first branch runs until the user turns notifications
        // off; both branches use the "/topics/all" topic.
        if (prefs.getBoolean("switch_push_notification", true)) {
            FirebaseMessaging.c().m.o(new s_2("/topics/all"));
        } else {
            FirebaseMessaging.c().m.o(new t_2("/topics/all"));
        }


        // The live tab is shown only when streaming is on; maintenance mode hides the whole bar and
        // leaves no listener attached.
        binding.bottomNav.getMenu().findItem(R.id.navigation_live).setVisible(configProvider.getSettings().getStreaming() != 0);
        if (configProvider.getSettings().getMantenanceMode() == 0) {
            binding.bottomNav.setOnNavigationItemSelectedListener(new NavItemListener(this));
        } else {
            binding.bottomNav.setVisibility(View.GONE);
        }

        // The tag is the class's simple name, so later calls to showFragment with the same tag
        // reuse this instance.
        showFragment(new HomeFragment(), HomeFragment.class.getSimpleName());


        getWindow().setFlags(1024, 1024);


        Window window2 = getWindow();
        window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window2.setStatusBarColor(Color.TRANSPARENT);

        // Called before the banner checks that pass appInitializer to TextBuilders.getAdSize.
        appInitializer.readUser();

        // Banners are set up only when the bottom banner is on and the consent value is not 1; each
        // network then has its own switch.
        if (configProvider.getSettings().getEnableBannerBottom()==1 && app.util.text.TextBuilders.getAdSize(appInitializer) != 1) {


            if (configProvider.getSettings().getAppodealBanner()==1) {
                Appodeal.setBannerViewId(R.id.appodealBannerView);
                Appodeal.setBannerCallbacks(new AppodealBannerListener(this));
                Appodeal.show(this, Appodeal.BANNER_VIEW);
            }


            if (app.util.text.TextBuilders.getAdSize(appInitializer) != 1) {
                if (configProvider.getSettings().getAdBanner()==1) {
                    // With a null unit id, no AdMob view is created and adView stays null.
                    if (configProvider.getSettings().getAdUnitIdBanner() != null) {
                        adView = new AdView(this);
                        adView.setAdUnitId(configProvider.getSettings().getAdUnitIdBanner());
                        // The frame is cleared so that the AdMob view is its only child.
                        binding.rootFrame.removeAllViews();
                        binding.rootFrame.addView(adView);

                        // During onCreate, rootFrame may not be laid out yet; in that case
                        // getAdSize falls back to the screen width.
                        AdSize adSize = getAdSize();
                        adView.setAdSize(adSize);

                        AdRequest adRequest = new AdRequest.Builder()
                                .build();
                        adView.loadAd(adRequest);
                    }
                }
            }


            if (configProvider.getSettings().getAdFaceAudienceBanner()==1) {
                FacebookAdListener linkNoInfoClick = new FacebookAdListener(BaseActivity.this);
                // This local variable shadows the field, so the field adView still refers only to
                // the AdMob banner.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, configProvider.getSettings().getAdUnitIdFacebookBannerAudience(),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                binding.linearContent.addView(adView);
                com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(linkNoInfoClick).build();
                adView.loadAd(loadAdConfig);
            } else {
                // Without the Audience Network banner, the container that would hold it is hidden.
                binding.linearContent.setVisibility(View.GONE);
            }

            if (configProvider.getSettings().getUnityadsBanner() == 1) {

                // The width follows the dynamic size and the height is fixed at 50.
                UnityBannerSize bannerSize = new UnityBannerSize(UnityBannerSize.getDynamicSize(this).getWidth(), 50);
                bannerView = new BannerView(this, "banner", bannerSize);
                bannerView.setListener(new UnityBannerListener(this));
                binding.relativeRoot.addView(bannerView);
                bannerView.load();
            }
        }
    }

    /**
     * Converts the frame width from pixels to dp by dividing by display density (held in
     * widthPixels). Example: frame width 0, screen 1080 px, density 2.75 gives 1080 / 2.75 =
     * 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.density;
        float adWidthPixels = binding.rootFrame.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / widthPixels);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = c.q.b.e.c.c.a.a(getApplicationContext(), menu, R.id.media_route_menu_item);

        queueMenuItem = menu.findItem(R.id.action_show_queue);
        // Runs after mediaRouteMenuItem is assigned, so its visibility check sees the new item.
        resetCastUi();

        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Settings are cleared and cast references dropped; the AdMob view is destroyed only if
        // one was created.
        configProvider.clearSettings();
        castContext = null;
        mediaRouteMenuItem = null;
        queueMenuItem = null;
        sessionCallback = null;
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ones it does not handle.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            Intent queueIntent = new Intent(this, QueueListViewActivity.class);
            startActivity(queueIntent);
        }
        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both items appear only while a session is stored and its c() returns true; the callbacks
        // trigger this through invalidateOptionsMenu.
        menu.findItem(R.id.action_show_queue).setVisible(castSession != null && castSession.c());
        menu.findItem(R.id.action_settings).setVisible(castSession != null && castSession.c());
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onPause() {
        // Unregisters what onResume registered, before super.onPause.
        castContext.f(castNotifier);
        castContext.c().e(sessionCallback, c_2.class);
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        castContext.a(castNotifier);
        castContext.c().a(sessionCallback, c_2.class);
        if (castSession == null) {
            // If no session was received through callbacks, one is fetched through the same lookup
            // that onCreate used.
            castSession = c.q.b.e.c.c.b.d(this).c().c();
        }
        // The menu may not be created yet, in which case onPrepareOptionsMenu sets the visibility
        // later.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.c());
        }
        super.onResume();
    }


    /**
     * Of its nine callbacks, four act: c and d handle a session ending or failing, k and m store
     * the session, and c, k and m then invalidate the menu.
     */
    public class SessionCallback implements k_2<c_2> {
        @Override
        public void a(c_2 session, int error) {

        }

        @Override
        public void b(c_2 session, String s) {

        }

        @Override
        public void c(c_2 session, int reason) {
            // This is an identity check, so a callback for some other session leaves the stored
            // one in place.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void d(c_2 session, int error) {
            // Shows the unable_cast message for callback d; the error code is not used.
            Toast.makeText(BaseActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void f(c_2 session) {

        }

        @Override
        public void k(c_2 session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void m(c_2 session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void n(c_2 session, int error) {

        }

        @Override
        public void o(c_2 session) {

        }
    }

}
