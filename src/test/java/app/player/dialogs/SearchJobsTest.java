/*
 * Drives the search tab of the guest home screen under Robolectric against the shared test server,
 * typing into the search box and checking the result list, the no-results view and the screens or
 * player a result opens. Each test opens the tab through openSearch, sets text on the bound edit
 * field, then steps the main looper with advance or polls with waitFor until the fragment's
 * results and layouts settle. The last test replaces RxJava's global error handler and resets it
 * in a finally block, so later tests in the run get the default handler back.
 */
package app.player.dialogs;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.core.ui.adapter.MediaActionsPresenter;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.velrenor.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import playback.LinkResolver;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search tab: typed text is searched once typing pauses, a result opens its details; clearing the box. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * As a class rule, one server serves every test in the class; its data (a movie with id 103, a
     * channel with id 401) is what the assertions below expect.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Starts the app as a guest, taps the bottom navigation's search item and runs the looper 100
     * ms so the fragment transaction commits; the tab is then read as the primary navigation
     * fragment, so the cast fails if another fragment holds that role.
     */
    private static SearchFragment openSearch() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        click(activity.findViewById(R.id.navigation_search));
        advance(100);
        return (SearchFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void typedTextIsSearchedAndAResultOpensItsDetails() throws Exception {
        SearchFragment search = openSearch();
        // The typing time is kept so the early check below only runs when the sleep and looper
        // step really ended well inside the pause; on a slow host 600 ms or more may pass, and the
        // check is skipped rather than failed.
        long typed = System.currentTimeMillis();
        search.binding.searchEditText.setText("orbit");
        assertEquals(View.VISIBLE, search.binding.clearButton.getVisibility());
        assertEquals(View.VISIBLE, search.binding.progressBar.getVisibility());
        // Real time has to pass for the pause, and advance(0) then runs whatever the main looper
        // has due, so a search fired too early would already have set results.
        Thread.sleep(200);
        advance(0);
        if (System.currentTimeMillis() - typed < 600) {
            assertNull("searched before typing paused for 700 ms", search.results);
        }
        assertTrue("no results shown", waitFor(() -> search.binding.moviesLayout.getVisibility() == View.VISIBLE));
        advance(100);

        // The advance(100) above gives the recycler a layout pass, so the card at position 0
        // exists when it is looked up and clicked.
        assertEquals(1, search.results.size());
        assertEquals("Quiet Orbit", search.results.get(0).getTitle());
        assertEquals(View.GONE, search.binding.noResultsLayout.getVisibility());
        click(search.binding.searchRecycler.getLayoutManager().findViewByPosition(0));
        Intent details = nextStarted();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", ((Media) details.getParcelableExtra("movie")).getId());
    }

    @Test
    public void noMatchShowsNoResultsAndClearingTheBoxEmptiesTheList() throws Exception {
        SearchFragment search = openSearch();
        search.binding.searchEditText.setText("zzzz");
        assertTrue("no answer shown", waitFor(() -> search.binding.noResultsLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, search.binding.moviesLayout.getVisibility());

        search.binding.searchEditText.setText("harbour");
        assertTrue(waitFor(() -> search.binding.moviesLayout.getVisibility() == View.VISIBLE));
        assertEquals(1, search.results.size());
        assertResultOpens(search, "Serie", SerieDetailsActivity.class);
        // a channel is labelled and opened as one
        search.binding.searchEditText.setText("coastline");
        // Waits on the result's id rather than on visibility, since the movies layout is still
        // visible from the previous query.
        assertTrue(waitFor(() -> search.results.size() == 1 && "401".equals(search.results.get(0).getId())));
        assertResultOpens(search, "STREAMING", StreamingetailsActivity.class);
        // an empty box sends nothing: the list is emptied at once and the clear button hidden
        search.binding.searchEditText.setText("");
        // Checked straight after setText with no wait, so an empty text has to clear the list
        // synchronously.
        assertTrue(search.results.isEmpty());
        assertEquals(View.VISIBLE, search.binding.noResultsLayout.getVisibility());
        assertEquals(View.GONE, search.binding.moviesLayout.getVisibility());
        assertEquals(View.GONE, search.binding.clearButton.getVisibility());
    }

    /** A series played from its result's button starts with its own IMDb id for subtitles, looked up first. */
    @Test
    public void aSeriesPlayedFromItsResultCarriesItsOwnSubtitleId() throws Exception {
        SearchFragment search = openSearch();
        search.binding.searchEditText.setText("harbour");
        assertTrue(waitFor(() -> search.binding.moviesLayout.getVisibility() == View.VISIBLE));
        advance(100);
        // The first result's holder is cast to MediaActionsPresenter.MediaActions to reach its
        // download button, which starts playback.
        MediaActionsPresenter.MediaActions first = (MediaActionsPresenter.MediaActions) search.binding.searchRecycler.findViewHolderForAdapterPosition(0);
        click(first.binding.downloadButton);
        Intent[] player = new Intent[1];
        // The one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals; waitFor stops at the first non-null intent.
        assertTrue("no player started", waitFor(() -> (player[0] = nextStarted()) != null));
        assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
        assertEquals("tt9000201", ((LinkResolver) player[0].getSerializableExtra("easyplex_media_key")).referer);
    }

    /** A search still pending when the screen's view goes away lands nowhere: the view's pipeline ends with it. */
    @Test
    public void aSearchPendingWhenTheViewGoesAwayLandsNowhere() throws Exception {
        SearchFragment search = openSearch();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);   // on a device, an error that reaches here ends the app
        try {
            search.binding.searchEditText.setText("orbit");
            // commitNow removes the fragment synchronously, so its view is gone before the pause
            // after typing has elapsed.
            search.getParentFragmentManager().beginTransaction().remove(search).commitNow();
            long answered = System.currentTimeMillis() + 2000;   // past the 700 ms pause and the server's answer
            waitFor(() -> System.currentTimeMillis() > answered);
        } finally {
            // Resetting in finally restores the default handler even if the wait throws.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
        // results staying null shows the answer never reached the fragment.
        assertNull(search.results);
    }

    /**
     * Lays out the recycler, checks the first result's label text, clicks its root layout and
     * compares the class of the started screen.
     */
    private static void assertResultOpens(SearchFragment search, String label, Class<?> screen) {
        advance(100);
        MediaActionsPresenter.MediaActions first = (MediaActionsPresenter.MediaActions) search.binding.searchRecycler.findViewHolderForAdapterPosition(0);
        assertEquals(label, first.binding.viewsText.getText().toString());
        click(first.binding.rootLayout);
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }
}
