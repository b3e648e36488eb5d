/*
 * Drives the settings screen end to end under Robolectric against the shared local test server,
 * each test opening a fresh SettingsActivity through open() so that only what went into its
 * preferences carries over between openings. The helpers pick() and tap() work the two dialog
 * kinds the screen shows, list pickers and custom dialogs whose buttons sit inside a ripple
 * layout. Several tests first call startAsGuest() so the server's settings are stored before the
 * screen reads them. supportWithoutAnAddressOpensTheDefaultPage changes a server setting and
 * restores it in a finally block, because SERVER is one instance for the whole class.
 */
package com.velrenor.ui.settings;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.onWifi;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.download.DownloadList;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen (opened as the app opens it, new Intent(context, SettingsActivity.class)): the switches and
 * pickers and what they store, kept for the next opening; the storage folder, clearing the cache, My List and the
 * history; the about, GDPR and downloads entries.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * One server for every test in the class, so a setting changed by one test stays changed for
     * the next unless it is put back.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Builds a new activity through its full lifecycle each time, so a second call shows what the
     * first one stored rather than its in-memory state.
     */
    private static SettingsActivity open() {
        // Sets Wi-Fi before the screen is created so that whatever it checks at creation sees a
        // network with internet access.
        onWifi();
        return Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
    }

    /** Picks entry `which` of the list dialog a click opened. */
    private static void pick(int which) {
        // The pickers are AppCompat dialogs, unlike the platform AlertDialog of the storage folder
        // chooser, so the latest dialog is cast to the AppCompat type to reach its list.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Passes the same value as position and id, and no view, which is enough for the list's
        // item click listener to receive the choice.
        dialog.getListView().performItemClick(null, which, which);
        // Runs the work the click posted to the main looper so that the stored value and the
        // dismissal have both happened before the callers assert.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Taps a dialog's MaterialRippleLayout button: the ripple hands the click listener and the tap to its child. */
    private static void tap(Dialog dialog, int id) {
        // Clicking the ripple layout itself would not reach the listener, so the click goes to its
        // only child.
        click(((ViewGroup) dialog.findViewById(id)).getChildAt(0));
    }

    @Test
    public void switchesAreStoredAndKeptAcrossRestarts() {
        SettingsActivity settings = open();
        AppTestSupport.assertNoTextNamesItsView(settings.getWindow().getDecorView());
        // The Wi-Fi-only switch starts out checked on a first opening.
        assertTrue(settings.binding.subtitlesSwitch.isChecked());
        click(settings.binding.subtitlesSwitch);     // Download over Wi-Fi only
        click(settings.binding.notificationSwitch);  // Autoplay next episode
        click(settings.binding.autoPlaySwitch);      // Notifications
        click(settings.binding.darkModeSwitch);      // Extensions
        // Each read passes the opposite of the expected value as its default, so an assertion only
        // passes if the click actually wrote the key.
        assertFalse(settings.preferences.getBoolean("wifi_check", true));
        assertFalse(settings.preferences.getBoolean("autoplay_check", true));
        assertFalse(settings.preferences.getBoolean("switch_push_notification", true));
        assertTrue(settings.preferences.getBoolean("enable_extentions", false));

        // Reopening checks that each switch is set from its stored key and not from a layout
        // default.
        SettingsActivity again = open();
        assertFalse(again.binding.subtitlesSwitch.isChecked());
        assertFalse(again.binding.notificationSwitch.isChecked());
        assertFalse(again.binding.autoPlaySwitch.isChecked());
        assertTrue(again.binding.darkModeSwitch.isChecked());
        // Turning the switch back on stores true again, which the default of false on the next
        // line proves.
        click(again.binding.subtitlesSwitch);
        assertTrue(again.preferences.getBoolean("wifi_check", false));
    }

    /** The Wi-Fi-only switch, on: off Wi-Fi a movie's trailer gives way to the Wi-Fi dialog, which leads here. */
    @Test
    public void wifiOnlyStopsATrailerOnMobileData() throws Exception {
        // Signing in as a guest first stores the server's data that the movie details screen needs
        // later.
        startAsGuest();
        SettingsActivity settings = open();
        // Two clicks end with the switch on, as it started, but now with wifi_check explicitly
        // written as true.
        click(settings.binding.subtitlesSwitch);
        click(settings.binding.subtitlesSwitch);
        assertTrue(settings.preferences.getBoolean("wifi_check", false));

        // Replaces the active network with a cellular one that has internet, so the app sees
        // mobile data rather than Wi-Fi.
        ConnectivityManager connectivity = settings.getSystemService(ConnectivityManager.class);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), mobile);
        // Item 3 of the featured list is the movie used; its details load from the server.
        Media movie = serverItem("media/featuredcontent/x", "featured", 3, Media.class);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(settings, MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        // Details load asynchronously, so the test waits for the scroll view to become visible
        // before pressing anything.
        assertTrue(waitFor(() -> details.binding.detailScrollView.getVisibility() == View.VISIBLE));
        click(details.binding.backButton);              // the trailer
        assertNull("the trailer opened off Wi-Fi", nextStarted());
        // The dialog shown in place of the trailer has its button under bt_getcode; pressing it
        // must open the settings screen.
        tap(ShadowDialog.getLatestDialog(), R.id.bt_getcode);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void subtitleStyleAndAspectRatioAreStoredAndShown() {
        SettingsActivity settings = open();
        click(settings.binding.languageContainer);
        // Entry 4 of the size list stores the text "20f" under subs_size and updates the label
        // straight away.
        pick(4);
        assertEquals("20f", settings.preferences.getString("subs_size", null));
        assertEquals("Current Size : 20f", settings.binding.subsSizeText.getText().toString());
        click(settings.binding.themeContainer);
        // Entry 3 of the background list shows Red in its label.
        pick(3);
        assertEquals("Current color : Red", settings.binding.subsBackgroundText.getText().toString());
        click(settings.binding.supportContainer);
        pick(2);
        // The aspect ratio is stored as the resource text itself, so the expected value is read
        // from resources rather than written out.
        String ratio = settings.getString(R.string.player_169);
        assertEquals(ratio, settings.preferences.getString("player_aspect_ratio", null));

        SettingsActivity again = open();
        // On a fresh opening the stored size is shown behind a lowercase "current size" prefix,
        // unlike the label set straight after the pick.
        assertEquals("current size : 20f", again.binding.subsSizeText.getText().toString());
        assertEquals("Current color : Red", again.binding.subsBackgroundText.getText().toString());
        assertEquals("Current Aspect Ratio : " + ratio, again.binding.aspectRatioText.getText().toString());
    }

    @Test
    public void storageFolderIsChosenAndStored() {
        SettingsActivity settings = open();
        // With nothing stored under cache, the label shows the app's cache directory joined
        // directly to the resource prefix, with no separator.
        assertEquals(settings.getString(R.string.current_localtion) + settings.getCacheDir(),
                settings.binding.cacheLocationText.getText().toString());
        File folder = settings.getExternalFilesDir(null);
        click(settings.binding.subscriptionContainer);
        // The folder chooser is a platform AlertDialog, which is why the platform shadow finds it
        // and not ShadowDialog.
        android.app.AlertDialog roots = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(roots).clickOnItem(1);               // the app's own external folder
        // Picking a root posts the opening of a folder browser dialog; idling shows it so the next
        // lookup returns the browser and not the roots list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.AlertDialog browser = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming without moving deeper accepts the folder the browser opened at, the app's
        // external files directory.
        click(browser.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(folder.getAbsolutePath(), settings.preferences.getString("cache", null));
        assertEquals(settings.getString(R.string.current_localtion) + folder.getAbsolutePath(),
                settings.binding.cacheLocationText.getText().toString());
        // A new opening reads the path back from the cache key, not from the earlier activity.
        assertEquals(settings.getString(R.string.current_localtion) + folder.getAbsolutePath(),
                open().binding.cacheLocationText.getText().toString());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        // The file is written before the screen opens because the size label is computed when the
        // screen is created.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        Files.write(cached.toPath(), new byte[1536]);
        SettingsActivity settings = open();
        // 1536 bytes divided by 1024 gives 1.5, which the label prints with a KB unit.
        assertEquals("The cache holds 1.5 KB of data", settings.binding.versionText.getText().toString());
        click(settings.binding.downloadsContainer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, R.id.bt_getcode);
        assertFalse(cached.exists());
        // Clearing removes the contents but must leave the cache directory in place.
        assertTrue(settings.getCacheDir().isDirectory());
        assertEquals("The App cache has been cleared !", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearMyListAndClearHistoryEmptyTheirTables() {
        SettingsActivity settings = open();
        Media movie = new Media();
        movie.setId("42");
        movie.setTitle("A Movie");
        // Rows go straight into the DAOs behind the screen's view model, so only the clear actions
        // are driven through the UI.
        settings.moviesListViewModel.repository.mediaDao.addFavoriteMedia(movie);
        History seen = new History("7", "1399", "/p.jpg", "A Series", "/b.jpg", null);
        seen.setType("1");
        settings.moviesListViewModel.repository.historyDao.save(seen);
        // LiveData only updates while observed, so an empty observer is attached to keep
        // watchList's value current.
        settings.moviesListViewModel.watchList.observeForever(rows -> { });
        // Waits until the history row has reached the watch list, so the emptiness checked at the
        // end comes from the clear and not from a list that never filled.
        assertTrue(waitFor(() -> settings.moviesListViewModel.watchList.getValue() != null
                && settings.moviesListViewModel.watchList.getValue().size() == 1));

        click(settings.binding.profileContainer);      // Clear My List
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, R.id.bt_getcode);
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        // The database work finishes after the toast, so the removal is polled for instead of
        // asserted at once.
        assertTrue(waitFor(() -> !settings.moviesListViewModel.repository.mediaDao.hasMedia(42)));

        click(settings.binding.privacyContainer);      // Clear history
        tap(ShadowDialog.getLatestDialog(), R.id.bt_getcode);
        assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        // The watch list follows the history table, so it empties once the history is cleared.
        assertTrue(waitFor(() -> settings.moviesListViewModel.watchList.getValue().isEmpty()));
    }

    @Test
    public void aboutGdprAndDownloadsOpenWhatTheSettingsGive() throws Exception {
        startAsGuest();                                 // the splash stores the server's settings
        SettingsActivity settings = open();
        click(settings.binding.accountContainer);       // About
        tap(ShadowDialog.getLatestDialog(), R.id.bt_getcode);
        // About's confirm button opens the support address in a viewer and does not start another
        // screen of the app.
        Intent support = nextStarted();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        // The expected address is the server's base address followed by "support", the support_url
        // the server hands out unless a test changes it.
        assertEquals(System.getProperty("velrenor.server") + "support", support.getDataString());

        click(settings.binding.termsContainer);         // GDPR
        Dialog gdpr = ShadowDialog.getLatestDialog();
        // The GDPR dialog shows the privacy text from the server's settings, the same text the
        // splash test looks for.
        assertEquals("This is a local test server. It stores nothing on disk.",
                ((TextView) gdpr.findViewById(R.id.tv_content)).getText().toString());
        click(gdpr.findViewById(R.id.bt_accept));
        assertFalse(gdpr.isShowing());

        click(settings.binding.historyContainer);       // Downloads
        assertEquals(DownloadList.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A server that gives no support address: About's support link opens the app's default page. */
    @Test
    public void supportWithoutAnAddressOpensTheDefaultPage() throws Exception {
        // Clearing support_url on the shared server means the next settings fetch carries no
        // support address.
        SERVER.server.setSetting("support_url", null);
        // Emptying the HTTP cache forces the next settings request to reach the server instead of
        // being answered with the cached response that still had the address.
        app.api.NetworkClient.cache.okhttp.evictAll();
        try {
            startAsGuest();
            SettingsActivity settings = open();
            click(settings.binding.accountContainer);
            tap(ShadowDialog.getLatestDialog(), R.id.bt_getcode);
            assertEquals("https://support.app.example", nextStarted().getDataString());
        } finally {
            // Puts the address back and empties the cache again, so later tests in the class get
            // the server's usual settings.
            SERVER.server.setSetting("support_url", System.getProperty("velrenor.server") + "support");
            app.api.NetworkClient.cache.okhttp.evictAll();
        }
    }
}
