/*
 * Opens the episode screen with a latest episode fetched from the test server and waits for it to
 * load. It then moves the clock with advance until the autoplay countdown starts the player. The
 * first test checks the texts shown and that nothing plays before the countdown ends. The second
 * runs an anime episode through the same countdown and checks the history entry recorded for it.
 */
package com.velrenor.ui.seriedetails;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The episode screen a new-episode notification opens (EpisodeTarget: the latest episode under "movie"): the
 * episode, then the autoplay countdown that starts the player.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    @Test
    public void showsTheEpisodeThenCountsDownAndPlaysIt() throws Exception {
        startAsGuest();
        // Gives the device a fixed ANDROID_ID before the screen is built.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The first latest_episodes entry the server gives for this path, passed under the "movie"
        // extra as a notification would pass it.
        LatestEpisodes episode = serverItem("series/newEpisodescontent/x", "latest_episodes", 0, LatestEpisodes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", episode);
        EpisodeDetailsActivity details = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).create().start().resume().get();
        // The loader hides once the episode has loaded, so the texts below are read only after
        // that.
        assertTrue("the episode never showed", waitFor(() -> details.binding.loader.getVisibility() == View.GONE));
        assertEquals("Seasons: 2", details.binding.textSeason.getText().toString());
        assertEquals("Episode 3 of Season 2.", details.binding.textOverview.getText().toString());
        assertTrue(details.binding.textEpisodeName.getText().toString().endsWith("Homecoming"));

        advance(1600); // the countdown starts 0.5 s after the screen, then ticks each second
        assertTrue(details.binding.buttonStart.getText().toString().startsWith("Up Next in : "));
        // At 1600 ms the countdown is still running, so no screen has been started yet.
        assertNull("played before the countdown ended", nextStarted());
        // 1600 + 5000 = 6600 ms in all, past the countdown's end.
        advance(5000);
        Intent player = nextStarted();
        assertNotNull("the countdown did not play the episode", player);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
    }

    /** An anime episode the countdown plays is put in the history as an anime, as the player resumes it. */
    @Test
    public void anAnimeEpisodeIsPlayedAndKeptInTheHistoryAsAnime() throws Exception {
        startAsGuest();
        LatestEpisodes episode = serverItem("animes/newEpisodescontent/x", "latest_episodes", 0, LatestEpisodes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", episode);
        EpisodeDetailsActivity details = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).create().start().resume().get();
        assertTrue("the episode never showed", waitFor(() -> details.binding.loader.getVisibility() == View.GONE));
        // The same 6600 ms as the first test, taken in one step.
        advance(6600);
        assertNotNull("the countdown did not play the episode", nextStarted());
        // Checks the history entry the screen holds, typed from the episode's source path.
        assertEquals("anime", details.history.type);
    }
}
