/*
 * Robolectric tests for the series details screen opened with a series under "movie", using a test
 * server that is shared across the class. Each test first calls startAsGuest and then open, which
 * sets the device id, builds the activity and waits for the scroll view to become visible. The
 * tests cover the resume row built from a resume place and history row stored on the device,
 * switching seasons with the spinner, adding and removing the series from the list with its icon
 * and toasts, and the share intent and the report dialog.
 */
package com.velrenor.ui.seriedetails;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.media.Resume;
import com.velrenor.testing.AppTestSupport;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The series details screen as a home row's item opens it (SerieDetailsFromHomeClickListener: the item under "movie"). */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsJobsTest {

    /**
     * Tests read and change this server through SERVER.server, using setSetting and received.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /** Harbour Lights from the recent series row, once the screen shows it. */
    static SerieDetailsActivity open() throws Exception {
        // "device-1" matches the device id given to the Resume place in the resume test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Media serie = serverItem("series/recentscontent/x", "recents", 0, Media.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        assertTrue("the details never showed", waitFor(() -> details.binding.scrollView.getVisibility() == View.VISIBLE));
        return details;
    }

    /** With resume offline on, the place the player kept on the device for the last episode shows on the resume row. */
    @Test
    public void theResumeRowShowsTheEpisodePlaceKeptOnTheDevice() throws Exception {
        // The server is shared by every test, so the finally block sets resume_offline back to 0.
        // Clearing the HTTP cache both before and after keeps a cached reply with the old setting
        // from being used.
        SERVER.server.setSetting("resume_offline", 1);
        app.api.NetworkClient.cache.okhttp.evictAll();
        try {
            startAsGuest();
            SerieDetailsActivity details = open();
            // what the player saves for episode 20111 of Harbour Lights: its history row and its place
            History watched = new History("201", "20111", "/p.jpg", "S01E1 : The Wreck", "/b.jpg", null);
            watched.setType("1");
            watched.episodeId = "20111";
            watched.serieId = "201";
            Resume place = new Resume("20111");
            place.setDeviceId("device-1");
            // 1800 out of 3600 is 50 percent, which is the progress value the assertion below
            // waits for.
            place.setResumePosition(1800);
            place.setMovieDuration(3600);
            details.repository.resumeDao.insert(place);
            details.repository.historyDao.save(watched);
            assertTrue("the resume row is hidden", waitFor(() -> details.binding.progressBar.getVisibility() == View.VISIBLE
                    && details.binding.progressBar.getProgress() == 50));
        } finally {
            SERVER.server.setSetting("resume_offline", 0);
            app.api.NetworkClient.cache.okhttp.evictAll();
        }
    }

    @Test
    public void pickingASeasonListsItsEpisodes() throws Exception {
        startAsGuest();
        SerieDetailsActivity details = open();
        // On this screen ratingText holds the title and descriptionText holds the season count.
        assertEquals("Harbour Lights", details.binding.ratingText.getText().toString());
        assertEquals("Seasons: 2", details.binding.descriptionText.getText().toString());
        // The first season has three episodes, and the first of them is "The Wreck".
        assertTrue(waitFor(() -> details.playerController != null && details.playerController.getItemCount() == 3));
        assertEquals("The Wreck", details.playerController.episodes.get(0).getName());
        // Spinner index 1 picks the second season. That season also has three episodes, so the
        // wait checks that the first episode's name changed, not the count.
        details.binding.categorySpinner.setSelection(1);
        assertTrue(waitFor(() -> details.playerController.getItemCount() == 3
                && "New Charts".equals(details.playerController.episodes.get(0).getName())));
    }

    @Test
    public void myListAddsThenRemovesTheSeriesAndTheButtonFollows() throws Exception {
        startAsGuest();
        SerieDetailsActivity details = open();
        // coverImage is the list button, and its drawable shows whether the series is saved.
        ImageView button = details.binding.coverImage;
        assertEquals(R.drawable.add_from_queue, shownIcon(button));
        click(button);
        assertEquals("Added: Harbour Lights", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_in_favorite, shownIcon(button));
        // The toast and the icon change at once, but storing happens later, so it is polled by the
        // series id 201.
        assertTrue("not stored", waitFor(() -> details.repository.isSeriesSaved(201)));
        click(button);
        assertEquals("Removed: Harbour Lights", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.add_from_queue, shownIcon(button));
        assertTrue("not removed", waitFor(() -> !details.repository.isSeriesSaved(201)));
    }

    /** Share names the IMDb title page; the report dialog sends the text as typed, an empty one too. */
    @Test
    public void shareAndReport() throws Exception {
        startAsGuest();
        SerieDetailsActivity details = open();
        // posterImage starts the share intent, and shareImage opens the report dialog.
        click(details.binding.posterImage);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(details.getString(R.string.share_msg) + " Harbour Lights For more information please check "
                + "https://www.imdb.com/title/tt9000201", share.getStringExtra(Intent.EXTRA_TEXT));

        click(details.binding.shareImage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("");
        click(dialog.findViewById(R.id.view_report));
        // Waits until exactly one report has arrived and the dialog has closed.
        assertTrue("no report arrived", waitFor(() -> SERVER.server.received("report").size() == 1 && !dialog.isShowing()));
        assertEquals("Harbour Lights", SERVER.server.received("report").get(0).get("title"));
        assertEquals("", SERVER.server.received("report").get(0).get("message"));
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the resource id that the view's current drawable was created from, read through its
     * Robolectric shadow, so it can be compared with R.drawable ids.
     */
    static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
