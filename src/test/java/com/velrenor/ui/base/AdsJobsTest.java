/*
 * Checks which ad views the app builds from the server's ad settings. Before each test, the HTTP
 * cache is emptied, the static interstitial counter is zeroed and every entry in NETWORKS is
 * switched on at the server. After each test, those entries are switched off again, and the paid
 * flag, the unlock setting and the default player are reset. The tests inspect the home screen's
 * containers and the movie details screen for banners and native ads, the counter, and the
 * rewarded-ad unlock. They also confirm that a paid account gets no ads at all.
 */
package com.velrenor.ui.base;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.loadSettings;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.signIn;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageLoader;

import com.google.android.gms.ads.AdView;
import com.unity3d.services.banners.BannerView;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Ads by the networks the server's settings turn on (the ad stand-ins load at once), and none for a paid user. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {

    /**
     * The server is shared by the whole class, so the Before/After pair is what keeps one test's
     * ad settings out of the next.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Setting key and value pairs. Whole-string single-digit values are sent as numbers and
     * everything else as text.
     */
    private static final String[][] NETWORKS = {
        {"enable_banner_bottom", "1"}, {"ad_banner", "1"}, {"ad_unit_id_banner", "admob-banner"},
        {"ad_face_audience_banner", "1"}, {"ad_unit_id_facebook_banner_audience", "fb-banner"},
        {"unityads_banner", "1"}, {"ad_unit_id_native_enable", "1"}, {"ad_unit_id_native", "admob-native"},
        {"ad_face_audience_native", "1"}, {"ad_unit_id_facebook_native_audience", "fb-native"},
        {"ad_face_audience_interstitial", "1"}, {"facebook_show_interstitial", "2"},
        {"ad_unit_id_facebook_interstitial_audience", "fb-interstitial"},
    };

    /** A new run of the app: the answers it cached are gone; the server's settings turn every network on. */
    @Before
    public void allNetworksOn() throws Exception {
        // Evicting the client's OkHttp cache makes the app fetch settings again instead of reusing
        // an answer cached in an earlier test.
        app.api.NetworkClient.cache.okhttp.evictAll();
        // adCounter is static and counts details screens toward the next interstitial, so every
        // test must start it at 0.
        ImageLoader.adCounter = 0;
        for (String[] setting : NETWORKS) {
            // matches needs the whole string to be one digit. So "1" and "2" become Integer 1 and
            // 2, while "fb-banner" stays a String; a value such as "10" would be sent as text.
            SERVER.server.setSetting(setting[0], setting[1].matches("\\d") ? (Object) Integer.valueOf(setting[1]) : setting[1]);
        }
    }

    @After
    public void allOffAgain() {
        for (String[] setting : NETWORKS) {
            // Mirrors the setup's digit test: numeric settings go back to 0 and text settings to
            // an empty string.
            SERVER.server.setSetting(setting[0], setting[1].matches("\\d") ? (Object) 0 : "");
        }
        // These three are changed by single tests only, but they are reset after every test in
        // case one of them fails midway.
        SERVER.server.setPaid("viewer@example.com", false);
        SERVER.server.setSetting("wach_ads_to_unlock", 0);
        SERVER.server.setSetting("default_network_player", "Local");
    }

    /**
     * Each call opens a new movie details screen for a featured item. The interstitial test relies
     * on each call counting once.
     */
    private static MovieDetailsActivity details() throws Exception {
        Media movie = serverItem("media/featuredcontent/x", "featured", 3, Media.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        return (MovieDetailsActivity) open(intent);
    }

    /**
     * Looks only at direct children and returns the first instance of the type, or null. Views
     * nested deeper are not found.
     */
    private static View only(ViewGroup group, Class<?> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheBannerOfEachNetworkTheSettingsChoose() throws Exception {
        BaseActivity home = (BaseActivity) startAsGuest();
        assertNotNull("no AdMob banner", home.adView);
        // The AdMob banner must be placed as the first child of rootFrame, not merely somewhere in
        // it.
        assertEquals(home.adView, home.binding.rootFrame.getChildAt(0));
        assertNotNull("no Facebook banner", only(home.binding.linearContent, com.facebook.ads.AdView.class));
        assertNotNull("no Unity banner", only(home.binding.relativeRoot, BannerView.class));
    }

    @Test
    public void detailsShowBannerAndNativeAdsForAnUnpaidUser() throws Exception {
        // Details is opened directly here, without the home screen, so the settings are loaded
        // first with loadSettings.
        loadSettings();
        MovieDetailsActivity details = details();
        assertNotNull("no AdMob banner", only(details.binding.bannerContainer, AdView.class));
        // The AdMob native ad arrives asynchronously, so it is polled. The Facebook one is set
        // right away, but its AdChoices view joins the container later.
        assertTrue("no AdMob native ad", waitFor(() -> details.nativeAd != null));
        assertNotNull(details.facebookNativeAd);
        assertTrue("no Facebook native ad", waitFor(() -> details.binding.adChoicesContainer.getChildCount() == 1));
    }

    @Test
    public void theInterstitialShowsOnEveryNthDetailsScreenTheSettingsSay() throws Exception {
        loadSettings();
        details();
        // With facebook_show_interstitial at 2, the first screen only raises the counter to 1, and
        // no interstitial shows yet.
        assertEquals("shown before its turn", 1, ImageLoader.adCounter);
        details();
        // the second screen loads the Facebook interstitial, shows it and starts counting again
        assertTrue("no interstitial shown", waitFor(() -> ImageLoader.adCounter == 0));
    }

    @Test
    public void aRewardedAdOfTheChosenNetworkUnlocksPlayback() throws Exception {
        // Requires an ad before playback and names the rewarded network. loadSettings must follow
        // so the app reads both values.
        SERVER.server.setSetting("wach_ads_to_unlock", 1);
        SERVER.server.setSetting("default_network_player", "StartApp");
        loadSettings();
        MovieDetailsActivity details = details();
        assertTrue("the details never showed", waitFor(() -> details.binding.detailScrollView.getVisibility() == View.VISIBLE));
        // With unlocking required, tapping the poster shows the watch-ad offer instead of playing.
        click(details.binding.posterImage);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        click(offer.findViewById(R.id.view_watch_ads_to_play));
        // The player starts only after the rewarded ad completes, so the started-activity queue is
        // polled.
        assertTrue("nothing played after the ad", waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals("com.velrenor.ui.player.activities.EasyPlexMainPlayer", nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPaidUserSeesNoAds() throws Exception {
        // The paid flag is set on the server before signing in, so the account data the app reads
        // carries it.
        SERVER.server.setPaid("viewer@example.com", true);
        loadSettings();
        signIn("viewer@example.com", "demo-pass-1");
        // the settings screen reads the account and keeps its paid state, as the app does on each check
        SettingsActivity settings = (SettingsActivity) open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // Waits until the settings screen has stored the paid state as 1. The screens opened below
        // read that stored value.
        assertTrue(waitFor(() -> settings.preferences.getInt("premuim", 0) == 1));

        BaseActivity home = (BaseActivity) open(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class));
        // Home opened after the paid state is stored builds neither an AdMob nor a Unity banner.
        assertNull(home.adView);
        assertNull(only(home.binding.relativeRoot, BannerView.class));
        MovieDetailsActivity details = details();
        assertEquals(0, details.binding.bannerContainer.getChildCount());
        assertEquals(View.GONE, details.binding.bannerContainer.getVisibility());
        assertEquals(View.GONE, details.binding.nativeAdLayout.getVisibility());
        assertNull(details.nativeAd);
        assertNull(details.facebookNativeAd);
        // No details screen counted toward an interstitial for the paid user.
        assertEquals("an interstitial counted", 0, ImageLoader.adCounter);
    }

    @Test
    public void noNetworkChosenShowsNoBanner() throws Exception {
        // Calls the After method directly so every network is off before home starts. It runs
        // again, harmlessly, after the test.
        allOffAgain();
        BaseActivity home = (BaseActivity) startAsGuest();
        assertNull(home.adView);
        assertNull(only(home.binding.linearContent, com.facebook.ads.AdView.class));
        assertNull(only(home.binding.relativeRoot, BannerView.class));
    }
}
