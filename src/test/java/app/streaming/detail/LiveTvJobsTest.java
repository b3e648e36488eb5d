/*
 * Exercises the live TV tab. Opening it shows a progress bar while the featured, most-watched and
 * latest channel lists load into mainAdapter, seasonAdapter and episodeAdapter, then the tab swaps
 * to the scroll view. openLiveTab() selects the tab through the bottom navigation and finds the
 * fragment by its class-name tag. Refreshing is driven by reading the listener the fragment
 * installed on its SwipeRefreshLayout and calling it. A category is chosen by calling the
 * spinner's selection listener directly.
 */
package app.streaming.detail;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.streaming.StreamingetailsActivity;

import java.lang.reflect.Field;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Live TV tab of the home screen (StreamingFragment): featured channels, most watched, latest, categories. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvJobsTest {

    /**
     * As a ClassRule, one server instance answers every test in this class.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    private static StreamingFragment openLiveTab() throws Exception {
        BaseActivity home = (BaseActivity) startAsGuest();
        // Selecting the item through bottomNav runs the same navigation a tap would. The fragment,
        // found by its simple class name, must already be visible.
        home.binding.bottomNav.setSelectedItemId(R.id.navigation_live);
        StreamingFragment live = (StreamingFragment) home.getSupportFragmentManager()
                .findFragmentByTag(StreamingFragment.class.getSimpleName());
        assertTrue("the live tab did not show", live != null && live.isVisible());
        return live;
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(StreamingFragment live) throws Exception {
        // mListener is SwipeRefreshLayout's private field that holds the listener the fragment
        // set. Reading it by reflection lets the test call onRefresh without a pull gesture, and
        // it fails with NoSuchFieldException if the library has no such field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) listener.get(live.binding.swipeRefresh);
    }

    @Test
    public void theTabShowsFeaturedMostWatchedAndLatestChannels() throws Exception {
        StreamingFragment live = openLiveTab();
        assertEquals(View.VISIBLE, live.binding.progressBar.getVisibility());
        assertTrue("no featured channels", waitFor(() -> live.mainAdapter.getItemCount() == 2));
        assertEquals("Coastline News 24", live.mainAdapter.items.get(0).getName());
        assertTrue("no most watched channels", waitFor(() -> live.seasonAdapter.getItemCount() == 3));
        assertEquals("Arena Sports", live.seasonAdapter.items.get(0).getName());
        assertTrue("no latest channels", waitFor(() -> live.episodeAdapter.getItemCount() == 3));
        // Lets 1500 ms pass before checking the swap from progress bar to scroll view, which does
        // not happen at the moment the lists fill.
        advance(1500);
        assertEquals(View.GONE, live.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, live.binding.scrollView.getVisibility());

        // a featured card opens that channel
        RecyclerView featured = live.binding.featuredRecyclerView;
        // The featured list is measured 1080 wide and at most 1920 tall, then laid out by hand so
        // position 0 is bound to a view holder. Without this, the lookup below would find none.
        featured.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        featured.layout(0, 0, 1080, featured.getMeasuredHeight());
        FeaturedStreamingAdapter.FeaturedViewHolder card =
                (FeaturedStreamingAdapter.FeaturedViewHolder) featured.findViewHolderForAdapterPosition(0);
        click(card.binding.rootFrame);
        Intent opened = nextStarted();
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        // This intent's extra is read through getExtras(), but it is the same Media stored under
        // "movie".
        assertEquals("Coastline News 24", ((Media) opened.getExtras().get("movie")).getName());
    }

    @Test
    public void aCategoryFillsTheGridWithItsChannels() throws Exception {
        StreamingFragment live = openLiveTab();
        click(live.binding.filterButtonLayout);
        assertTrue("no categories", waitFor(() -> live.binding.planetsSpinner.getAdapter() != null
                && live.binding.planetsSpinner.getAdapter().getCount() == 3));
        // the user picks "Sports"
        AdapterView.OnItemSelectedListener pick = live.binding.planetsSpinner.getOnItemSelectedListener();
        // Position 1 and id 1 are what a spinner passes for the second entry. The view argument is
        // null because no item view is involved.
        pick.onItemSelected(live.binding.planetsSpinner, null, 1, 1);
        assertEquals("Sports", live.binding.selectedGenre.getText().toString());
        assertTrue("the grid stayed empty", waitFor(() -> live.binding.recyclerView.getAdapter() != null
                && live.binding.recyclerView.getAdapter().getItemCount() == 1));
    }

    @Test
    public void pullToRefreshLoadsTheTabAgain() throws Exception {
        StreamingFragment live = openLiveTab();
        assertTrue(waitFor(() -> live.mainAdapter.getItemCount() == 2));
        advance(1500);
        // Turned on first, so the final assertFalse shows that the fragment itself stopped the
        // spinner after reloading.
        live.binding.swipeRefresh.setRefreshing(true);
        refreshListener(live).onRefresh(); // what a pull calls: the listener the fragment gave the layout
        // Right after onRefresh, the content swaps back to the progress bar until the reload is
        // done.
        assertEquals(View.VISIBLE, live.binding.progressBar.getVisibility());
        assertEquals(View.GONE, live.binding.scrollView.getVisibility());
        assertTrue(waitFor(() -> live.mainAdapter.getItemCount() == 2));
        // A longer 2000 ms wait covers the delay before the scroll view returns.
        advance(2000);
        assertEquals(View.VISIBLE, live.binding.scrollView.getVisibility());
        assertFalse(live.binding.swipeRefresh.isRefreshing());
    }
}
