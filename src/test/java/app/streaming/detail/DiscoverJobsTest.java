/*
 * Covers discovery by category and sorted lists. On the live tab, the filter spinner's choice
 * replaces the featured channels with a paged grid of that category. The home fragment's
 * GenresViewModel exposes paged lists in several sort orders. Both tests start as a guest against
 * the class's shared test server and poll with waitFor, since paged lists and LiveData fill
 * asynchronously. firstId and ids turn those lists into ids that the assertions compare.
 */
package app.streaming.detail;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.ui.home.HomeFragment;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.velrenor.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discovering by category on the live tab, and the sorted lists of the genres model. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    /**
     * As a ClassRule, one server instance answers every test in this class.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Returns null for a list not yet loaded or empty, so the waitFor condition keeps polling
     * instead of throwing.
     */
    private static String firstId(PagedList<?> list) {
        return list == null || list.isEmpty() ? null : ((Media) list.get(0)).getId();
    }

    @Test
    public void theLiveTabShowsTheChannelsOfTheChosenCategory() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        click(activity.findViewById(R.id.navigation_live));
        StreamingFragment live = (StreamingFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        click(live.binding.filterButtonLayout);
        assertTrue("no categories", waitFor(() -> live.binding.planetsSpinner.getAdapter() != null));
        // Three entries come from the server's categories, and position 1 is chosen next.
        assertEquals(3, live.binding.planetsSpinner.getAdapter().getCount());

        live.binding.planetsSpinner.setSelection(1);
        advance(100);
        assertEquals("Sports", live.binding.selectedGenre.getText().toString());
        // Waits both for the grid to switch to progressAdapter and for its first channel to be
        // 402, since the adapter can be swapped in before its list arrives.
        assertTrue("no channels of the category", waitFor(() -> live.binding.recyclerView.getAdapter() == live.progressAdapter
                && "402".equals(firstId(live.progressAdapter.getCurrentList()))));
        assertEquals(1, live.progressAdapter.getCurrentList().size());
        // The featured strip is hidden while a category's grid shows.
        assertEquals(View.GONE, live.binding.featuredRecyclerView.getVisibility());
        advance(100);
        click(live.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        Intent details = nextStarted();
        assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("402", ((Media) details.getParcelableExtra("movie")).getId());
    }

    /**
     * Observes the LiveData forever and puts each emitted list at index 0, so last.get(0) is
     * always the newest. It waits until that list holds count items, then joins their ids with
     * commas; for example, ids 202 and 201 give "202,201".
     */
    private static String ids(LiveData<PagedList<Media>> sorted, int count) {
        List<PagedList<Media>> last = new ArrayList<>();
        sorted.observeForever(list -> last.add(0, list));
        assertTrue(waitFor(() -> !last.isEmpty() && last.get(0).size() == count));
        StringBuilder out = new StringBuilder();
        for (Media media : last.get(0)) {
            out.append(out.length() == 0 ? "" : ",").append(media.getId());
        }
        return out.toString();
    }

    @Test
    public void theSortedListsFollowTheirOrder() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        GenresViewModel genres = ((HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment")).genresViewModel;
        // Each expected string is the server's ids in the order that list's sort gives. The three
        // movie lists all hold the same six movies, so only the order tells them apart.
        assertEquals("103,105,101,106,102,104", ids(genres.moviesRatingLiveData, 6));
        assertEquals("103,101,106,102,104,105", ids(genres.moviesViewsLiveData, 6));
        assertEquals("106,103,101,105,102,104", ids(genres.moviesYearLiveData, 6));
        assertEquals("202,201", ids(genres.seriesYearLiveData, 2));
        assertEquals("301,302,303", ids(genres.animeRatingLiveData, 3));
        assertEquals("303,301,302", ids(genres.animeLatestLiveData, 3));
    }
}
