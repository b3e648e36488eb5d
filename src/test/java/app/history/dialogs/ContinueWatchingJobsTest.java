/*
 * Drives the home screen's continue-watching row end to end under Robolectric against a test
 * server. row() builds the shared starting state: it starts the app as a guest, stores one movie
 * in the watch history through the DAO behind the fragment's history manager, waits until the
 * row's adapter shows it, and returns that card's view holder. Each test then taps part of the
 * card and follows the intent, dialog or toast that tap produces. The tests read the fragment kept
 * in home for the adapter count and the bindings.
 */
package app.history.dialogs;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;

import app.ui.home.HomeFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's continue-watching row (HistoryAdapter over the watch history): a movie watched before plays
 * again from it, its remove dialog takes it out, and the row's clear button empties the history.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingJobsTest {

    /**
     * As a ClassRule, one server instance answers every test in this class.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Set by row(), so a test can still reach the fragment's adapter and binding after it has
     * taken the row.
     */
    private HomeFragment home;

    /** Home as a guest, after the player saved a history entry for a movie (as the player saves it). */
    private HistoryAdapter.HistoryViewHolder row() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Media movie = serverItem("media/featuredcontent/x", "featured", 3, Media.class); // The Copper Lantern
        History seen = new History(movie.getId(), movie.getTmdbId(), movie.getPosterPath(), movie.getTitle(),
                movie.getBackdropPath(), null);
        seen.setType("0");
        // Saving straight into the DAO is what makes the row appear. The wait below polls because
        // the adapter is filled asynchronously from that store.
        home.historyManager.repository.historyDao.save(seen);
        assertTrue("the row never showed", waitFor(() -> home.historyAdapter.getItemCount() == 1));
        // The filters strip is visible while history has entries. The second test checks that it
        // turns GONE once the last entry is removed.
        assertEquals(View.VISIBLE, home.binding.linearFilters.getVisibility());
        return (HistoryAdapter.HistoryViewHolder) home.binding.recyclerFourth.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void playsAMovieFromTheRow() throws Exception {
        HistoryAdapter.HistoryViewHolder row = row();
        assertEquals("The Copper Lantern", row.binding.nameText.getText().toString());
        click(row.binding.cardLayout);
        // A one-element array, because the lambda given to waitFor can only assign into an
        // effectively final holder. It keeps the intent seen on the poll that succeeded.
        Intent[] next = new Intent[1];
        assertTrue("the player never opened", waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals("com.velrenor.ui.player.activities.EasyPlexMainPlayer", next[0].getComponent().getClassName());
        assertEquals("The Copper Lantern", next[0].<Media>getParcelableExtra("movie").getTitle());
    }

    @Test
    public void removeFromTheRowAndClearTheHistory() throws Exception {
        HistoryAdapter.HistoryViewHolder row = row();
        // The cover opens the remove dialog, while the card body tapped in the other test opens
        // the player.
        click(row.binding.coverImage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.view_delete_from_history));
        // Choosing delete dismisses the dialog at once, before the adapter has caught up.
        assertFalse(dialog.isShowing());
        assertTrue("still in the row", waitFor(() -> home.historyAdapter.getItemCount() == 0));
        assertEquals(View.GONE, home.binding.linearFilters.getVisibility());

        // A second entry, stored the same way, so the clear button has something to empty. Its ids
        // are given directly instead of being taken from the server.
        History again = new History("102", "102", null, "Paper Moons", null, null);
        again.setType("0");
        home.historyManager.repository.historyDao.save(again);
        assertTrue(waitFor(() -> home.historyAdapter.getItemCount() == 1));
        click(home.binding.imageBackground);           // clear the history
        // the confirm button is a MaterialRippleLayout: it hands its click listener and the tap to its child
        click(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode)).getChildAt(0));
        assertEquals("History has been cleared !", ShadowToast.getTextOfLatestToast());
        // The count is polled because the adapter empties only after the cleared history reaches
        // it.
        assertTrue("the history was not cleared", waitFor(() -> home.historyAdapter.getItemCount() == 0));
    }
}
