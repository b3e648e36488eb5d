/*
 * Opens the live channel details screen the way the live TV rows do, with a channel from the
 * server under the "movie" extra, and checks what it shows and what its buttons do. open() sets a
 * fixed ANDROID_ID, takes the first channel of the latest channels list from the server, builds
 * the activity and waits until its content is visible. One test toggles My List and follows both
 * the toast and icon and the row in the stream table; the other shares the channel and sends a
 * report, which is then read back from the server's record of received requests. Each test first
 * starts the app as a guest or signed in, which decides whether a user's token goes with the
 * report.
 */
package com.velrenor.ui.streaming;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.startSignedIn;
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
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The live channel details screen as the live TV rows open it (OpenDetailsClickListener: the channel under "movie"). */
@RunWith(RobolectricTestRunner.class)
public class StreamingDetailsJobsTest {

    /**
     * Shared by both tests, which also read its record of received reports.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /** Coastline News 24 from the latest channels row, once the screen shows it. */
    private static StreamingetailsActivity open() throws Exception {
        // A fixed ANDROID_ID is written before the screen is created, so any read of it gets a
        // known value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Item 0 of the server's latest channels list is the channel every test uses.
        Media channel = serverItem("livetv/latest/x", "livetv", 0, Media.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", channel);
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // The content view stays hidden until the channel's data has loaded, so it is the signal
        // the screen is ready.
        assertTrue("the details never showed", waitFor(() -> details.binding.contentView.getVisibility() == View.VISIBLE));
        return details;
    }

    @Test
    public void detailsShowTheChannelAndMyListTogglesIt() throws Exception {
        startAsGuest();
        StreamingetailsActivity details = open();
        assertEquals("Coastline News 24", details.binding.titleText.getText().toString());
        assertEquals("Round-the-clock news from the coast.", details.binding.overviewText.getText().toString());
        assertEquals("News", details.binding.genreText.getText().toString());
        assertEquals(View.VISIBLE, details.binding.watchButton.getVisibility());

        ImageView button = details.binding.favoriteButton;
        // The drawable's source resource tells the two icon states apart: add_from_queue when the
        // channel is not saved.
        assertEquals(R.drawable.add_from_queue, shadowOf(button.getDrawable()).getCreatedFromResId());
        click(button);
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_in_favorite, shadowOf(button.getDrawable()).getCreatedFromResId());
        // The stream table is written off the main thread, so the saved row is polled for under
        // the channel's id, 401.
        assertTrue("not stored", waitFor(() -> details.mediaRepository.streamDao.isSaved(401)));
        click(button);
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.add_from_queue, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertTrue("not removed", waitFor(() -> !details.mediaRepository.streamDao.isSaved(401)));
    }

    /** Share builds the code's text; the report dialog (the signed-in user's token goes with it) sends an empty text as is. */
    @Test
    public void shareAndReport() throws Exception {
        startSignedIn();
        StreamingetailsActivity details = open();
        click(details.binding.shareButton);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is share_msg, the title, and an IMDb search link whose query is the title with
        // each space as %20 and no other change: "Coastline News 24" becomes
        // Coastline%20News%2024.
        assertEquals(details.getString(R.string.share_msg) + " Coastline News 24 For more information please check "
                + "https://www.imdb.com/find?q=Coastline%20News%2024", share.getStringExtra(Intent.EXTRA_TEXT));

        click(details.binding.reportButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("");
        click(dialog.findViewById(R.id.view_report));
        // Waits for both the server to record exactly one report and the dialog to close, since
        // the two happen asynchronously.
        assertTrue("no report arrived", waitFor(() -> SERVER.server.received("report").size() == 1 && !dialog.isShowing()));
        assertEquals("Coastline News 24", SERVER.server.received("report").get(0).get("title"));
        assertEquals("", SERVER.server.received("report").get(0).get("message"));
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
    }
}
