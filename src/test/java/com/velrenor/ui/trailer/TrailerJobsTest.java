/*
 * Opens the trailer screen the way a home row's trailer button does, with a featured title under
 * the "movie" extra, and checks that a plain media file trailer goes to the app's own player. The
 * test signs in as a guest so the server's data is present, builds TrailerPreviewActivity, waits
 * for it to finish after handing over, and then reads the intent it started.
 */
package com.velrenor.ui.trailer;

import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trailer screen as a home row's trailer button opens it (TrailerClickListener: the title under "movie"). */
@RunWith(RobolectricTestRunner.class)
public class TrailerJobsTest {

    /**
     * One local server for the class, supplying the featured list and the trailer.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /** Quiet Orbit's trailer is a plain media file: the extractor offers it in 720p, so the built-in player plays it. */
    @Test
    public void aMediaFileTrailerPlaysInTheBuiltInPlayer() throws Exception {
        startAsGuest();
        // Item 1 of the featured list is Quiet Orbit, whose trailer is the media file.
        Media movie = serverItem("media/featuredcontent/x", "featured", 1, Media.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", movie);
        TrailerPreviewActivity trailer = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();
        // The screen finishes once it has handed the trailer to the player, so finishing marks the
        // end of the asynchronous extraction.
        assertTrue("no trailer played", waitFor(trailer::isFinishing));
        // The title text holds the genres joined with a comma and a space, not the film's name.
        assertEquals("Science Fiction, Drama", trailer.binding.titleText.getText().toString());
        Intent player = nextStarted();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player intent must carry the media under the easyplex_media_key extra.
        assertTrue(player.hasExtra("easyplex_media_key"));
    }
}
