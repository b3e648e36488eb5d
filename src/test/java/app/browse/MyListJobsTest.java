/*
 * Runs the app under Robolectric against the shared test server. Each test calls openMyList first:
 * it starts home as a guest, writes one movie, series, anime and channel straight into the
 * repository the app reads, and switches to the library tab. The tests then inspect that tab's
 * child fragments, which page finds by the tag "f" plus the tab position. Lists fill after the UI
 * is built, so most checks poll with waitFor and fail with a message if the condition never turns
 * true.
 */
package app.browse;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.Series;
import com.velrenor.data.local.entity.Stream;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import app.factory.HistoryRepository;
import app.ui.home.HomeFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My List, the bottom navigation's library tab (BrowseFragment): its tabs (movies, series, animes, channels) list what
 * the details screens' favourite tasks stored; a movie opens its details, and its remove dialog takes it out of the database and the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListJobsTest {

    /**
     * As a class rule, one server runs for all the tests in this class.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Set by openMyList, which every test calls first.
     */
    private HistoryRepository database;
    private BaseActivity home;

    /** Home as a guest, with a movie and a series in My List as the details screens' favourite tasks add them. */
    private BrowseFragment openMyList() throws Exception {
        home = (BaseActivity) startAsGuest();
        // The repository is taken from the running HomeFragment, so the rows written here are the
        // ones the library tab reads.
        database = ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).historyManager.repository;
        // Item 3 of the featured listing is the movie that later checks expect: id 101, titled The
        // Copper Lantern.
        database.mediaDao.addFavoriteMedia(serverItem("media/featuredcontent/x", "featured", 3, Media.class));
        Media serie = serverItem("series/popular/x", "popularSeries", 0, Media.class);
        // as the series details screen builds the entry it adds
        database.seriesDao.addFavoriteSerie(new Series(serie.getId(), serie.getId(), serie.getPosterPath(), serie.getName()));
        Media anime = serverItem("animes/recents/x", "recents", 0, Media.class);
        // The anime is written the same way, with its id passed twice.
        database.animeDao.saveAnime(new Animes(anime.getId(), anime.getId(), anime.getPosterPath(), anime.getName()));
        Media channel = serverItem("livetv/latest/x", "livetv", 0, Media.class);
        // A channel is stored through streamDao, so the fourth tab has one row.
        database.streamDao.insert(new Stream(channel.getId(), channel.getId(), channel.getPosterPath(), channel.getName(),
                channel.getBackdropPath(), channel.getLink()));
        // Selecting the library item makes the BrowseFragment the primary navigation fragment,
        // which is read right after.
        home.binding.bottomNav.setSelectedItemId(R.id.navigation_library);
        return (BrowseFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T page(BrowseFragment myList, int position, Class<T> type) {
        // The child fragment is created after the tab is shown, so the lookup is polled before the
        // cast; a fragment of the wrong type fails the cast with a ClassCastException.
        waitFor(() -> myList.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        return type.cast(myList.getChildFragmentManager().findFragmentByTag("f" + position));
    }

    @Test
    public void tabsListMyListAndAMovieOpensItsDetails() throws Exception {
        BrowseFragment myList = openMyList();
        TabLayout tabs = myList.binding.tabLayout;
        // Four tabs, in the order movies, series, animes and streaming.
        assertEquals(4, tabs.getTabCount());
        assertEquals(myList.getString(R.string.movies), tabs.getTabAt(0).getText().toString());
        assertEquals(myList.getString(R.string.series), tabs.getTabAt(1).getText().toString());
        assertEquals(myList.getString(R.string.animes), tabs.getTabAt(2).getText().toString());
        assertEquals(myList.getString(R.string.streaming), tabs.getTabAt(3).getText().toString());

        // Position 0 holds the movie list.
        WatchHistoryFragment movies = page(myList, 0, WatchHistoryFragment.class);
        assertTrue("the movie never showed", waitFor(() -> movies.adapter.getItemCount() == 1));
        assertEquals(View.GONE, movies.binding.noResults.getVisibility());
        FavouriteMoviesFragment2 series = page(myList, 1, FavouriteMoviesFragment2.class);
        // The adapter can still be null until the data arrives, so it is checked before the count
        // is read.
        assertTrue("the series never showed", waitFor(() -> series.binding.recyclerView.getAdapter() != null
                && series.binding.recyclerView.getAdapter().getItemCount() == 1));
        FavouriteMoviesFragment animes = page(myList, 2, FavouriteMoviesFragment.class);
        assertTrue("the anime never showed", waitFor(() -> animes.binding.recyclerView.getAdapter() != null
                && animes.binding.recyclerView.getAdapter().getItemCount() == 1));
        StreamingDetailFragment channels = page(myList, 3, StreamingDetailFragment.class);
        assertTrue("the channel never showed", waitFor(() -> channels.binding.recyclerView.getAdapter() != null
                && channels.binding.recyclerView.getAdapter().getItemCount() == 1));

        MovieHistoryAdapter.MovieViewHolder row = (MovieHistoryAdapter.MovieViewHolder)
                movies.binding.recyclerView.findViewHolderForAdapterPosition(0);
        click(row.binding.rootLayout);
        // A one-element array lets the lambda below store the started intent, since a captured
        // local variable must be effectively final.
        Intent[] next = new Intent[1];
        assertTrue("no details opened", waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(MovieDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        // The details screen receives the stored movie under the extra "movie".
        assertEquals("The Copper Lantern", next[0].<Media>getParcelableExtra("movie").getTitle());
    }

    @Test
    public void removeAMovieFromMyList() throws Exception {
        BrowseFragment myList = openMyList();
        WatchHistoryFragment movies = page(myList, 0, WatchHistoryFragment.class);
        assertTrue(waitFor(() -> movies.adapter.getItemCount() == 1));
        MovieHistoryAdapter.MovieViewHolder row = (MovieHistoryAdapter.MovieViewHolder)
                movies.binding.recyclerView.findViewHolderForAdapterPosition(0);

        // A click on the image, not on the row, opens the remove dialog.
        click(row.binding.movieImage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves movie 101 in the database.
        click(dialog.findViewById(R.id.text_view_cancel));
        assertFalse(dialog.isShowing());
        assertTrue(database.mediaDao.hasMedia(101));

        click(row.binding.movieImage);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.view_delete_from_history));
        assertFalse(confirm.isShowing());
        // The delete is not applied at once, so the test waits until hasMedia turns false.
        assertTrue("still in My List", waitFor(() -> !database.mediaDao.hasMedia(101)));
        // Once the list is empty, the no-results view is shown.
        assertTrue(waitFor(() -> movies.binding.noResults.getVisibility() == View.VISIBLE));
        // Nothing was started, so the image click only opened the dialog and never the details
        // screen.
        assertNull(nextStarted());
    }

    @Test
    public void aSeriesOpensItsDetailsAndIsRemoved() throws Exception {
        BrowseFragment myList = openMyList();
        FavouriteMoviesFragment2 series = page(myList, 1, FavouriteMoviesFragment2.class);
        // The series row appears only once its adapter has data, so the test waits for the view
        // holder itself.
        assertTrue(waitFor(() -> series.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        SeriesAdapter.SeriesViewHolder row = (SeriesAdapter.SeriesViewHolder)
                series.binding.recyclerView.findViewHolderForAdapterPosition(0);
        click(row.binding.rootLayout);
        Intent[] next = new Intent[1];
        assertTrue("no details opened", waitFor(() -> (next[0] = nextStarted()) != null));
        assertEquals(SerieDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        // Series show their name, and the intent still uses the extra key "movie".
        assertEquals("Harbour Lights", next[0].<Media>getParcelableExtra("movie").getName());

        click(row.binding.movieImage);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history));
        // The removal goes through seriesDao and is checked by the series id, 201.
        assertTrue("still in My List", waitFor(() -> !database.seriesDao.isSaved(201)));
        assertTrue(waitFor(() -> series.binding.noResults.getVisibility() == View.VISIBLE));
    }
}
