/*
 * Tests the anime details screen under Robolectric, opened directly with a server anime under the
 * "movie" extra. open gives the device an id, builds the activity, and waits for the title and the
 * scroll view. firstEpisode reads the adapter's current list and returns null while no episodes
 * are loaded. The tests check season switching, playback of an episode with no rating, adding to
 * and removing from the saved list, and the share and report actions, as a guest or signed in.
 */
package com.velrenor.ui.animes;

import static com.velrenor.testing.AppTestSupport.advance;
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

import app.anime.actions.SeasonsAdapter;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

import playback.LinkResolver;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The anime details screen as a home row's item opens it (AnimeDetailsClickListener: the item under "movie"). */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsJobsTest {

    /**
     * One server for the class, and the report requests it records are counted across the test.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /** Skyward Blades from the recent animes row, once the screen shows it. */
    private static AnimeDetailsActivity open() throws Exception {
        // Robolectric's secure settings have no Android id, so one is put in before the screen
        // reads it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Takes the entry at index 1 of the "recents" list the server returns for recent animes.
        Media anime = serverItem("animes/recents/x", "recents", 1, Media.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        // setup() takes the activity through create, start and resume; the screen then loads its
        // details from the server asynchronously.
        AnimeDetailsActivity details = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        assertTrue("the details never showed", waitFor(() -> details.binding.scrollView.getVisibility() == View.VISIBLE
                && details.binding.serieTitle.getText().length() > 0));
        return details;
    }

    /**
     * Returns null while the adapter is unset, has no list yet or has an empty one, so the polling
     * lambdas never hit a NullPointerException before the episodes arrive.
     */
    private static String firstEpisode(AnimeDetailsActivity details) {
        return details.mediaDetails == null || details.mediaDetails.getCurrentList() == null
                || details.mediaDetails.getCurrentList().isEmpty() ? null
                : ((Episode) details.mediaDetails.getCurrentList().get(0)).getName();
    }

    @Test
    public void pickingASeasonListsItsEpisodes() throws Exception {
        startAsGuest();
        AnimeDetailsActivity details = open();
        assertEquals("Skyward Blades", details.binding.serieTitle.getText().toString());
        // The season count label reads "Seasons: 2" for this anime.
        assertEquals("Seasons: 2", details.binding.seasonText.getText().toString());
        assertTrue(waitFor(() -> "First Flight".equals(firstEpisode(details)) && details.mediaDetails.getItemCount() == 3));
        // Selecting spinner position 1 switches to the second season, which has two episodes
        // starting with "Return of the Storm".
        details.binding.planetsSpinner.setSelection(1);
        assertTrue(waitFor(() -> "Return of the Storm".equals(firstEpisode(details)) && details.mediaDetails.getItemCount() == 2));
    }

    /** The Tower Guild comes from the server without a rating: a tap still plays it, with 0 for the rating. */
    @Test
    public void anEpisodeWithoutARatingStillPlays() throws Exception {
        startAsGuest();
        AnimeDetailsActivity details = open();
        assertTrue(waitFor(() -> "First Flight".equals(firstEpisode(details)) && details.mediaDetails.getItemCount() == 3));
        advance(100);
        // Position 1 in the first season is the episode with no rating.
        click(((SeasonsAdapter.EpisodeViewHolder) details.binding.episodesRecycler.findViewHolderForAdapterPosition(1)).binding.rootLayout);
        Intent player = nextStarted();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        LinkResolver link = (LinkResolver) player.getSerializableExtra("easyplex_media_key");
        // The resolver carries the episode's id as mediaId.
        assertEquals("30112", link.mediaId);
        assertEquals(0f, link.startPosition, 0f);   // the rating's place
    }

    @Test
    public void myListAddsThenRemovesTheAnimeAndTheButtonFollows() throws Exception {
        startAsGuest();
        AnimeDetailsActivity details = open();
        ImageView button = details.binding.favoriteIcon;
        // The first click adds the anime: the toast names it and the icon becomes ic_in_favorite.
        click(button);
        assertEquals("Added: Skyward Blades", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_in_favorite, shadowOf(button.getDrawable()).getCreatedFromResId());
        // The repository is written asynchronously, so the saved state of anime 301 is polled
        // instead of read once.
        assertTrue("not stored", waitFor(() -> details.repository.isAnimeSaved(301)));
        click(button);
        assertEquals("Removed: Skyward Blades", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.add_from_queue, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertTrue("not removed", waitFor(() -> !details.repository.isAnimeSaved(301)));
    }

    /** Share builds the code's text; the report dialog (a signed-in user's token goes with it) sends an empty text as is. */
    @Test
    public void shareAndReport() throws Exception {
        // Signed in, so the report goes out with the user's token.
        startSignedIn();
        AnimeDetailsActivity details = open();
        click(details.binding.shareIcon);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text joins the share_msg string, the title and a link built from the code.
        assertEquals(details.getString(R.string.share_msg) + " Skyward Blades For more information please check "
                + "https://www.imdb.com/title/tt301", share.getStringExtra(Intent.EXTRA_TEXT));

        click(details.binding.reportIcon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("");
        click(dialog.findViewById(R.id.view_report));
        // Waits for both the server's record of the report and the dialog's dismissal, which
        // happen asynchronously.
        assertTrue("no report arrived", waitFor(() -> SERVER.server.received("report").size() == 1 && !dialog.isShowing()));
        assertEquals("Skyward Blades", SERVER.server.received("report").get(0).get("title"));
        assertEquals("", SERVER.server.received("report").get(0).get("message"));
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
    }
}
