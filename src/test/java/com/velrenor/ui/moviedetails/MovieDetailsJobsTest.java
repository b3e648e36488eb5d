/*
 * Opens the movie details screen with a featured title from the server, the way a home row hands
 * it over, and checks what the screen shows and does. The open helper waits until the details are
 * bound, and each test then works through its buttons: the watchlist toggle, sharing, the resume
 * bar, the report dialog and the trailer. Some tests prepare state beforehand: a guest or
 * signed-in start, a resume point posted straight to the server, or a Wi-Fi preference with a
 * cellular network. The server is shared by every test in the class.
 */
package com.velrenor.ui.moviedetails;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.startSignedIn;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The movie details screen as a home row's item opens it (MovieDetailsClickListener: the item under "movie"). */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /** The featured row's item at index (3: The Copper Lantern, 1: Quiet Orbit), once the screen shows it. */
    private static MovieDetailsActivity open(int index) throws Exception {
        // serverItem fetches the featured row and picks the item at index, so the Media put in the
        // intent is exactly what the server lists.
        Media movie = serverItem("media/featuredcontent/x", "featured", index, Media.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // setup() returns before the server answers; the scroll view becomes visible only once the
        // details are bound, so that is the signal to wait for.
        assertTrue("the details never showed", waitFor(() -> details.binding.detailScrollView.getVisibility() == View.VISIBLE));
        return details;
    }

    /**
     * Gives the resource id the ImageView's current drawable was created from, so icon swaps can
     * be compared with R.drawable ids.
     */
    static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowOverviewGenresCastAndRelated() throws Exception {
        startAsGuest();
        MovieDetailsActivity details = open(3);
        // The views are named for other fields than they show: title, year, overview and genres
        // land in countryText, yearText, languageText and descriptionText, and the checks go by
        // what each holds.
        assertEquals("The Copper Lantern", details.binding.countryText.getText().toString());
        assertEquals("2021", details.binding.yearText.getText().toString());
        assertEquals("A night watchman in a harbour town finds a lantern that lights the way to lost ships.",
                details.binding.languageText.getText().toString());
        assertEquals("Action, Drama", details.binding.descriptionText.getText().toString());
        // Cast and related titles come from separate requests after the details, and their
        // adapters stay null until each answer arrives, so both are waited for.
        assertTrue(waitFor(() -> details.castAdapter != null && details.castAdapter.getItemCount() == 2));
        assertTrue(waitFor(() -> details.navigator != null && details.navigator.getItemCount() > 0));
        AppTestSupport.assertNoTextNamesItsView(details.getWindow().getDecorView());
    }

    @Test
    public void myListAddsThenRemovesTheTitleAndTheButtonFollows() throws Exception {
        startAsGuest();
        MovieDetailsActivity details = open(3);
        ImageView button = details.binding.bookmarkImage;
        assertEquals(R.drawable.add_from_queue, shownIcon(button));
        // The toast and the icon change on the click itself; only the stored favourite, keyed by
        // the title's id 101, is written in the background, hence the waits.
        click(button);
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_in_favorite, shownIcon(button));
        assertTrue("not stored", waitFor(() -> details.mediaRepository.isFavorite(101)));
        click(button);
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.add_from_queue, shownIcon(button));
        assertTrue("not removed", waitFor(() -> !details.mediaRepository.isFavorite(101)));
    }

    @Test
    public void shareSendsTheTitleAsText() throws Exception {
        startAsGuest();
        MovieDetailsActivity details = open(3);
        click(details.binding.shareIcon);
        // The share intent is the next activity start that the click records.
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text is the share_msg string, the title, then a search link with the title's spaces
        // encoded as %20.
        assertEquals(details.getString(R.string.share_msg) + " The Copper Lantern For more information please check "
                + "https://www.imdb.com/find?q=The%20Copper%20Lantern", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A resume point the server holds for this user on this device shows as the resume bar. */
    @Test
    public void resumePositionOfTheUserOnThisDeviceIsShown() throws Exception {
        startSignedIn();
        // The secure id is set first so the deviceId in the posted resume point matches the one
        // the app reads when it asks for resume points.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The resume point is posted to the server over plain HTTP, outside the app, so the screen
        // can only show it by fetching it on open.
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("velrenor.server") + "movies/sendResume/x").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write("user_resume_id=1&tmdb=101&resumeWindow=0&resumePosition=30&movieDuration=120&deviceId=device-1".getBytes());
        assertEquals(200, post.getResponseCode());
        MovieDetailsActivity details = open(3);
        assertTrue("no resume bar", waitFor(() -> "The Copper Lantern".equals(details.binding.resumeTitle.getText().toString())));
        assertEquals(View.VISIBLE, details.binding.resumeLayout.getVisibility());
        // Progress is the position as a percentage of the duration: 30 of 120 gives 25.
        assertEquals(25, details.binding.resumeProgressBar.getProgress());
    }

    /** The report dialog sends the typed text; the code checks only that the text is there, so an empty one is sent too. */
    @Test
    public void reportSendsTheMessageEvenAnEmptyOne() throws Exception {
        startSignedIn();
        MovieDetailsActivity details = open(3);
        // The reports received so far; its size is the index the next report must arrive at.
        List<Map<String, String>> reports = SERVER.server.received("report");
        for (String message : new String[] {"The sound drops out at 10 minutes", ""}) {
            // On this screen playImage opens the report dialog.
            click(details.binding.playImage);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_post)).setText(message);
            click(dialog.findViewById(R.id.view_report));
            // Waits for both the new report on the server and the dialog closing, since the
            // success toast only follows the server's answer.
            assertTrue("no report arrived", waitFor(() -> SERVER.server.received("report").size() > reports.size()
                    && !dialog.isShowing()));
            Map<String, String> report = SERVER.server.received("report").get(reports.size());
            assertEquals("The Copper Lantern", report.get("title"));
            assertEquals(message, report.get("message"));
            assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
            // Growing the local list moves the expected index on for the second round, which sends
            // the empty message.
            reports.add(report);
        }
        // Sending reports, even an empty one, leaves the screen open.
        assertFalse(details.isDestroyed());
    }

    /** The trailer button plays the title's preview in the built-in player; "Wi-Fi only" off Wi-Fi asks first. */
    @Test
    public void trailerPlaysUnlessWifiOnlyIsSetOffWifi() throws Exception {
        startAsGuest();
        MovieDetailsActivity details = open(1);
        // backButton starts the trailer here; with wifi_check not yet set, no network check stands
        // in the way.
        click(details.binding.backButton);
        assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted().getComponent().getClassName());

        // Only the preference and a cellular active network together make the app ask instead of
        // playing.
        details.prefs.edit().putBoolean("wifi_check", true).apply();
        ConnectivityManager connectivity = details.getSystemService(ConnectivityManager.class);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), mobile);
        click(details.binding.backButton);
        // Nothing is started; the question dialog is the whole result.
        assertNull(nextStarted());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The licence check stays in force: never confirmed, the screen closes once the related titles arrive. */
    @Test
    public void theScreenClosesWithoutAConfirmedLicence() throws Exception {
        startAsGuest();
        MovieDetailsActivity details = open(3);
        // navigator is set once the related titles arrive, and by then the screen is finishing
        // because no licence was confirmed.
        assertTrue(waitFor(() -> details.navigator != null));
        assertTrue(details.isFinishing());
    }
}
