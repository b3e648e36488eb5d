/*
 * Exercises BaseActivity's bottom navigation. choose clicks a tab item, advances the scheduler so
 * the fragment transaction runs, and returns the primary navigation fragment after asserting it is
 * visible. The tests check which fragment class each tab shows and that Home's fragment instance
 * survives a round trip. They also cover Back handling, and how the "streaming" and
 * "mantenance_mode" values in the "Preferences" shared preferences hide the live tab or the whole
 * bar on the next launch.
 */
package com.velrenor.ui.base;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.browse.BrowseFragment;
import app.player.dialogs.SearchFragment;
import app.streaming.detail.StreamingFragment;
import app.ui.home.HomeFragment;
import app.util.ImageLoader;
import app.velrenor.ui.downloads.actions.DownloadFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The bottom navigation of BaseActivity: each tab shows its screen, Home keeps its own, Back goes home;
 * the stored settings decide which tabs show.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTabsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Relies on the activity making the shown tab's fragment the primary navigation fragment. The
     * 100 ms advance lets the posted transaction finish before it is read.
     */
    private static Fragment choose(BaseActivity activity, int item) {
        click(activity.findViewById(item));
        advance(100);
        Fragment shown = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown.isVisible());
        return shown;
    }

    @Test
    public void eachTabShowsItsScreenAndHomeKeepsItsFeed() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        // Kept so the final step can check that Home comes back as this very object.
        Fragment home = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(home instanceof HomeFragment);
        assertEquals(R.id.navigation_home, tabs.getSelectedItemId());

        assertTrue(choose(activity, R.id.navigation_search) instanceof SearchFragment);
        // Switching tabs hides Home's fragment rather than removing it.
        assertFalse(home.isVisible());
        assertEquals(R.id.navigation_search, tabs.getSelectedItemId());
        assertTrue(choose(activity, R.id.navigation_live) instanceof StreamingFragment);
        assertTrue(choose(activity, R.id.navigation_library) instanceof BrowseFragment);
        assertTrue(choose(activity, R.id.navigation_downloads) instanceof DownloadFragment);
        assertEquals("Downloads", tabs.getMenu().findItem(R.id.navigation_downloads).getTitle().toString());
        // assertSame requires the identical instance, so Home must be shown again, not recreated.
        assertSame("home was made again", home, choose(activity, R.id.navigation_home));
        assertEquals(R.id.navigation_home, tabs.getSelectedItemId());
    }

    @Test
    public void backOnATabGoesHomeAndOnHomeAsksToPressAgain() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        choose(activity, R.id.navigation_search);
        // Back from a non-home tab selects Home and leaves the activity running.
        activity.onBackPressed();
        advance(100);
        assertEquals(R.id.navigation_home, tabs.getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        assertFalse(activity.isFinishing());

        ImageLoader.lastBackPressTime = 0;   // static: a press in an earlier test would make this one exit
        // With no recent press recorded, Back on Home only shows the toast and does not finish.
        activity.onBackPressed();
        assertEquals("Press again to exit app", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theStoredSettingsHideTheLiveTabOrInMaintenanceTheWholeBar() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        assertTrue(((BottomNavigationView) activity.findViewById(R.id.navigation)).getMenu().findItem(R.id.navigation_live).isVisible());
        // Mode 0 is private mode. The values are read when a new BaseActivity starts, which is why
        // each change is followed by opening a fresh one.
        SharedPreferences stored = activity.getSharedPreferences("Preferences", 0);

        // commit writes synchronously, so the activity opened next already reads the new value.
        stored.edit().putInt("streaming", 0).commit();
        BaseActivity noLive = (BaseActivity) open(new Intent(activity, BaseActivity.class));
        BottomNavigationView tabs = noLive.findViewById(R.id.navigation);
        assertFalse(tabs.getMenu().findItem(R.id.navigation_live).isVisible());
        // Hiding the live item leaves the bar itself visible.
        assertEquals(View.VISIBLE, tabs.getVisibility());

        // streaming is still 0 here. Maintenance mode hides the whole bar regardless.
        stored.edit().putInt("mantenance_mode", 1).commit();
        BaseActivity closed = (BaseActivity) open(new Intent(activity, BaseActivity.class));
        assertEquals(View.GONE, closed.findViewById(R.id.navigation).getVisibility());
    }
}
