/*
 * Tests the guest home feed under Robolectric against the shared test server. openHome starts the
 * app, waits until the fragment's mediaLoaded flag is set, and gives the rows a layout pass. The
 * tap, tapGrid, shownTitle and assertOpens helpers click or read cards through each RecyclerView's
 * layout manager and check the intent that nextStarted returns. Tests that change server settings,
 * the page size or the server system property restore them in finally blocks, and they evict the
 * OkHttp cache, so later tests see the server's defaults.
 */
package app.ui.home;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.velrenor.ui.upcoming.UpcomingTitlesActivity;

import app.ui.listeners.LatestEpisodesAdapter;
import app.ui.listeners.StreamSourceObserver2;
import content.home.AnimeDetailsResponse;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab BaseActivity opens for a guest: its rows from the server and their taps, pull to
 * refresh, the "see all" paged grids and sending a suggestion.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {

    /**
     * As a class rule, one server instance serves every test here; its page size and settings
     * persist between tests unless reset.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * The fragment is found by its "HomeFragment" tag. The advance(100) after the load lays the
     * rows out so their cards can be found by position.
     */
    private static HomeFragment openHome() throws Exception {
        BaseActivity home = (BaseActivity) startAsGuest();
        HomeFragment feed = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertTrue("the feed did not load", waitFor(() -> feed.mediaLoaded));
        advance(100);
        return feed;
    }

    /** Taps the row's card at position and returns the screen it opens. */
    private static Intent tap(HomeFragment feed, int rowId, int position) {
        // findViewByPosition returns null for a card that is not laid out, so the row is scrolled
        // there and the looper run before the click.
        RecyclerView row = feed.requireView().findViewById(rowId);
        row.scrollToPosition(position);
        advance(100);
        click(row.getLayoutManager().findViewByPosition(position));
        return nextStarted();
    }

    /**
     * Reads the movietitle TextView of a card that is already laid out; an off-screen position
     * gives a NullPointerException.
     */
    private static String shownTitle(HomeFragment feed, int rowId, int position) {
        RecyclerView row = feed.requireView().findViewById(rowId);
        return ((TextView) row.getLayoutManager().findViewByPosition(position).findViewById(R.id.movietitle)).getText().toString();
    }

    /**
     * A pull on the feed: its end, where the layout hands it to the listener the feed set (Robolectric
     * runs no spinner animation, whose end calls it).
     */
    private static void pull(HomeFragment feed) throws Exception {
        // Reads SwipeRefreshLayout's private mListener field by reflection; if the library has no
        // field of that name, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.binding.swipeRefresh)).onRefresh();
    }

    /**
     * In the see-all grids the click goes to the card's rootLayout child, not to the card view
     * itself.
     */
    private static Intent tapGrid(RecyclerView grid, int position) {
        click(grid.getLayoutManager().findViewByPosition(position).findViewById(R.id.rootLayout));
        return nextStarted();
    }

    /**
     * Checks both the started activity's class and the id of the Media parcelable under the
     * "movie" extra.
     */
    private static void assertOpens(Class<?> screen, String id, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, ((Media) intent.getParcelableExtra("movie")).getId());
    }

    /**
     * With the server choice on, a latest episode's sources are offered: a picked embed source opens its own
     * page, and an episode with no sources gets the no-stream notice.
     */
    @Test
    public void serverChoiceOpensThePickedSourceOrSaysThereIsNone() throws Exception {
        // server_dialog_selection at 1 turns the source chooser on; the OkHttp cache is evicted so
        // the app reads the new setting instead of a cached answer. Both are undone in finally.
        SERVER.server.setSetting("server_dialog_selection", 1);
        app.api.NetworkClient.cache.okhttp.evictAll();
        try {
            HomeFragment feed = openHome();
            RecyclerView row = feed.requireView().findViewById(R.id.rv_episodes_latest);
            LatestEpisodesAdapter.EpisodeListCallback card = (LatestEpisodesAdapter.EpisodeListCallback) row.findViewHolderForAdapterPosition(0);
            LatestEpisodes episode = ((LatestEpisodesAdapter) row.getAdapter()).latestEpisodes.get(0);
            String page = SERVER.server.baseUrl() + "files/embed.html";
            // The observer gets a hand-built response through onNext, not through a request: one
            // episode with one video, flagged as embed, that points at the server's embed page.
            new StreamSourceObserver2(card, episode).onNext(new Gson().fromJson(
                    "{\"episodes\":[{\"videos\":[{\"server\":\"Embed\",\"link\":\"" + page + "\",\"embed\":1}]}]}", AnimeDetailsResponse.class));
            AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
            // The chooser lists the single video, so item 0 is the embed source; EmbedActivity
            // must receive that page under "link".
            sources.getListView().performItemClick(null, 0, 0);
            Intent embed = nextStarted();
            assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
            assertEquals(page, embed.getStringExtra("link"));

            // An episode with no videos makes the observer show a different dialog; the assertion
            // below tells it apart from the chooser by identity and by its bt_getcode view.
            new StreamSourceObserver2(card, episode).onNext(new Gson().fromJson("{\"episodes\":[{}]}", AnimeDetailsResponse.class));
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice != sources && notice.isShowing() && notice.findViewById(R.id.bt_getcode) != null);
        } finally {
            SERVER.server.setSetting("server_dialog_selection", 0);
            app.api.NetworkClient.cache.okhttp.evictAll();
        }
    }

    @Test
    public void rowsShowTheServerTitlesAndATapOpensTheirDetails() throws Exception {
        HomeFragment feed = openHome();
        // The progress bar is hidden once the feed has loaded.
        assertEquals(View.GONE, feed.binding.progressBar.getVisibility());

        // featured: the flagged titles, newest first (movie 106 "Clockwork Garden")
        assertEquals(4, feed.featuredAdapter.getItemCount());
        assertEquals("Clockwork Garden", shownTitle(feed, R.id.rv_featured, 0));
        assertOpens(MovieDetailsActivity.class, "106", tap(feed, R.id.rv_featured, 0));
        // pinned: movie 102 first, then the pinned series and anime
        assertEquals("Paper Moons", shownTitle(feed, R.id.rv_pinned, 0));
        assertOpens(MovieDetailsActivity.class, "102", tap(feed, R.id.rv_pinned, 0));
        // Pinned positions 2 and 3 hold the series and the anime, after movie 102 at position 0.
        assertOpens(SerieDetailsActivity.class, "202", tap(feed, R.id.rv_pinned, 2));
        assertOpens(AnimeDetailsActivity.class, "301", tap(feed, R.id.rv_pinned, 3));
        // latest series and the live channels
        assertOpens(SerieDetailsActivity.class, "201", tap(feed, R.id.rv_series_recents, 0));
        assertEquals("Coastline News 24", shownTitle(feed, R.id.rv_latest_streaming, 0));
        assertOpens(StreamingetailsActivity.class, "401", tap(feed, R.id.rv_latest_streaming, 0));
        // the animes row (newest first) opens the anime, popular series the series, the chosen row the title
        assertOpens(AnimeDetailsActivity.class, "303", tap(feed, R.id.rv_animes, 0));
        assertOpens(SerieDetailsActivity.class, "201", tap(feed, R.id.rv_series_popular, 0));
        assertOpens(MovieDetailsActivity.class, "102", tap(feed, R.id.choosed, 0));
        // latest anime episodes: the newest of each anime
        assertEquals(3, ((RecyclerView) feed.requireView().findViewById(R.id.rv_episodes_latest_animes)).getAdapter().getItemCount());
        // a free latest episode plays at once
        click(((RecyclerView) feed.requireView().findViewById(R.id.rv_episodes_latest)).getLayoutManager().findViewByPosition(0));
        Intent[] player = new Intent[1];
        assertTrue("the episode did not play", waitFor(() -> (player[0] = nextStarted()) != null));
        assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
        // no card or label shows a placeholder that only names its view
        AppTestSupport.assertNoTextNamesItsView(feed.requireView());
        // upcoming titles open their own screen
        assertEquals(2, ((RecyclerView) feed.requireView().findViewById(R.id.rv_upcoming)).getAdapter().getItemCount());
        // The upcoming row opens UpcomingTitlesActivity instead of a details screen, which is why
        // it is checked here and left out of the loop below.
        assertEquals(UpcomingTitlesActivity.class.getName(), tap(feed, R.id.rv_upcoming, 0).getComponent().getClassName());

        // every card of every row opens the screen of its own kind
        for (int row : new int[] {R.id.rv_featured, R.id.rv_pinned, R.id.rv_trending, R.id.rv_tv_movies, R.id.rv_latest,
                R.id.rv_recommended, R.id.choosed, R.id.rv_popular, R.id.rv_series_popular, R.id.rv_series_recents,
                R.id.rv_animes, R.id.rv_latest_streaming}) {
            // An empty row would pass the inner loop vacuously, so the count must be positive; the
            // row's resource entry name makes the failure message readable.
            int count = ((RecyclerView) feed.requireView().findViewById(row)).getAdapter().getItemCount();
            assertTrue(feed.getResources().getResourceEntryName(row) + " is empty", count > 0);
            for (int position = 0; position < count; position++) {
                Intent opened = tap(feed, row, position);
                String id = ((Media) opened.getParcelableExtra("movie")).getId();
                // The expected screen comes from the first digit of the opened id through
                // ownScreen.
                assertEquals(feed.getResources().getResourceEntryName(row) + " " + id, ownScreen(id).getName(),
                        opened.getComponent().getClassName());
            }
        }
    }

    /** The details screen of an id's kind in the server's data: 1xx movies, 2xx series, 3xx animes, 4xx channels. */
    private static Class<?> ownScreen(String id) {
        // The first digit minus '1' indexes the array: "401" gives 3, StreamingetailsActivity;
        // "106" gives 0, MovieDetailsActivity. An id starting with 0 or with 5 to 9 throws
        // ArrayIndexOutOfBoundsException.
        return new Class<?>[] {MovieDetailsActivity.class, SerieDetailsActivity.class, AnimeDetailsActivity.class,
                StreamingetailsActivity.class}[id.charAt(0) - '1'];
    }

    @Test
    public void pullingTheFeedDownLoadsItAgain() throws Exception {
        HomeFragment feed = openHome();
        // The reload is detected by identity, so the adapter has to receive a new list object, not
        // refill the old one.
        List<Media> before = feed.featuredAdapter.medias;
        pull(feed);
        // Just after the pull, the feed shows its own progress bar, while the pull spinner is
        // already off.
        assertEquals(View.VISIBLE, feed.binding.progressBar.getVisibility());
        assertFalse(feed.binding.swipeRefresh.isRefreshing());

        assertTrue("the feed was not asked for again", waitFor(() -> feed.featuredAdapter.medias != before && feed.mediaLoaded));
        assertEquals(4, feed.featuredAdapter.getItemCount());
        assertEquals(View.GONE, feed.binding.progressBar.getVisibility());
    }

    @Test
    public void aReloadTheServerCannotAnswerEndsTheProgressAndKeepsTheRows() throws Exception {
        HomeFragment feed = openHome();
        // The old value is saved and restored in finally before the row checks. Port 1 on the
        // loopback address has no listener, so the reload fails.
        String server = System.getProperty("velrenor.server");
        System.setProperty("velrenor.server", "http://127.0.0.1:1/");
        try {
            pull(feed);
            assertEquals(View.VISIBLE, feed.binding.progressBar.getVisibility());
            assertTrue("the progress bar stayed", waitFor(() -> feed.binding.progressBar.getVisibility() == View.GONE));
        } finally {
            System.setProperty("velrenor.server", server);
        }
        // After the failed reload the rows still hold the first load's four featured titles.
        assertEquals(4, feed.featuredAdapter.getItemCount());
        assertEquals("Clockwork Garden", shownTitle(feed, R.id.rv_featured, 0));
    }

    @Test
    public void seeAllOpensAPagedGridThatLoadsTheNextPageOnScroll() throws Exception {
        // With four titles per page, the eleven trending titles take three pages; the size is set
        // back to 12 in finally.
        SERVER.server.setPageSize(4);
        try {
            HomeFragment feed = openHome();
            click(feed.requireView().findViewById(R.id.trending_all));
            Dialog grid = ShadowDialog.getLatestDialog();
            assertTrue(grid.isShowing());
            assertEquals(feed.getString(R.string.trending_now), ((TextView) grid.findViewById(R.id.movietitle)).getText().toString());
            RecyclerView titles = grid.findViewById(R.id.rv_movies_genres);
            // The first page counts as in once the adapter holds at least four items.
            assertTrue("no first page", waitFor(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() >= 4));
            advance(100);
            int loaded = titles.getAdapter().getItemCount();
            // Scrolling to the last loaded item makes the grid ask for the next page; the wait
            // lasts until all eleven are in.
            titles.scrollToPosition(loaded - 1);
            assertTrue("no next page", waitFor(() -> titles.getAdapter().getItemCount() == 11));

            // the trending order (most popular first), all pages; a tap opens the title's own kind of details
            StringBuilder ids = new StringBuilder();
            // getCurrentList is read as plain Objects and each is cast to Media to collect the ids
            // in order.
            for (Object media : ((app.ui.listeners.MediaAdapter) titles.getAdapter()).getCurrentList()) {
                ids.append(ids.length() == 0 ? "" : ",").append(((Media) media).getId());
            }
            assertEquals("103,301,201,101,202,106,302,102,303,104,105", ids.toString());
            // Scrolling back lays out positions 0 to 2 again, which tapGrid needs.
            titles.scrollToPosition(0);
            advance(100);
            assertOpens(MovieDetailsActivity.class, "103", tapGrid(titles, 0));
            assertOpens(AnimeDetailsActivity.class, "301", tapGrid(titles, 1));
            assertOpens(SerieDetailsActivity.class, "201", tapGrid(titles, 2));

            click(grid.findViewById(R.id.bt_close));
            // bt_close dismisses the trending grid before the next see-all is opened, so the
            // latest dialog is always the one just opened.
            assertFalse(grid.isShowing());

            // the live channels row's grid: every channel, a tap opens the channel
            click(feed.requireView().findViewById(R.id.sreaming_all));
            RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
            // The channels grid holds all three channels in one page.
            assertTrue("no channels", waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 3));
            advance(100);
            click(channels.getLayoutManager().findViewByPosition(0));
            assertEquals(StreamingetailsActivity.class.getName(), nextStarted().getComponent().getClassName());

            // the latest episodes' list: the newest of each series, a tap plays it; the animes' one of each anime
            click(feed.requireView().findViewById(R.id.episodes_all));
            RecyclerView episodes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
            // Two series have latest episodes, so the list has two entries; the anime episodes
            // list below has three.
            assertTrue("no episodes", waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 2));
            advance(100);
            click(episodes.getLayoutManager().findViewByPosition(0));
            Intent[] player = new Intent[1];
            assertTrue("the episode did not play", waitFor(() -> (player[0] = nextStarted()) != null));
            assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
            click(feed.requireView().findViewById(R.id.animes_episodes_all));
            RecyclerView animeEpisodes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
            assertTrue("no anime episodes", waitFor(() -> animeEpisodes.getAdapter() != null && animeEpisodes.getAdapter().getItemCount() == 3));
        } finally {
            SERVER.server.setPageSize(12);
        }
    }

    @Test
    public void theDrawerSuggestsATitleToTheServerAndClosesTheDialog() throws Exception {
        HomeFragment feed = openHome();
        java.util.ArrayList<View> items = new java.util.ArrayList<>();
        // The toolbar's menu button has no text, so it is found by its content description.
        feed.binding.toolbar.findViewsWithText(items, feed.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(items.get(0));
        advance(1000);
        // the slide moves on each frame's computeScroll, which Robolectric draws none of
        feed.binding.drawerLayout.computeScroll();
        assertTrue("the menu button opened no drawer", feed.binding.drawerLayout.isDrawerVisible(feed.binding.navigationView));
        items.clear();
        feed.binding.navigationView.findViewsWithText(items, feed.getString(R.string.suggest_title), View.FIND_VIEWS_WITH_TEXT);
        // The found view is the item's text; the click goes to its parent.
        click((View) items.get(0).getParent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the drawer item opened no dialog", dialog != null && dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.et_title)).setText("Lantern Road");
        ((TextView) dialog.findViewById(R.id.et_message)).setText("The 1998 one, please");
        click(dialog.findViewById(R.id.bt_send));

        // Sending is asynchronous: the dialog closes only after the server has answered, and the
        // server then holds exactly one suggestion with both fields as typed.
        assertTrue("the dialog stayed open", waitFor(() -> !dialog.isShowing()));
        assertEquals("Your Suggestions has been submitted successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SERVER.server.received("suggest").size());
        assertEquals("Lantern Road", SERVER.server.received("suggest").get(0).get("title"));
        assertEquals("The 1998 one, please", SERVER.server.received("suggest").get(0).get("message"));
    }
}
