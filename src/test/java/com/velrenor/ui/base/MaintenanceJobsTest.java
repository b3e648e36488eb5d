/*
 * Checks what the server's maintenance and custom-alert settings do to the home screen. Before
 * each test, the HTTP cache is cleared and two static values are reset, so the app acts as if
 * freshly launched. After each test, the four settings go back to off and empty. The home helper
 * finds HomeFragment by the tag it is added under. Each setting is changed on the server before
 * startAsGuest, so the app fetches it on start.
 */
package com.velrenor.ui.base;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.ui.home.HomeFragment;
import app.util.DialogPresenter;
import app.util.ImageLoader;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the server's settings impose on the home screen: maintenance mode and the forced alert. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /** Each test is a new run of the app: the answers it cached and its once-a-run alert flag are gone. */
    @Before
    public void newRun() throws Exception {
        // Without the eviction, a settings answer cached in another test would hide the values set
        // here.
        app.api.NetworkClient.cache.okhttp.evictAll();
        // dialogShown is static. Left true by an earlier test, it would suppress the alert checked
        // below.
        DialogPresenter.dialogShown = false;
        // Zeroed so back handling never counts a press made in another test.
        ImageLoader.lastBackPressTime = 0;
    }

    @After
    public void settingsAsBefore() {
        SERVER.server.setSetting("mantenance_mode", 0);
        SERVER.server.setSetting("mantenance_mode_message", "");
        SERVER.server.setSetting("enable_custom_message", 0);
        SERVER.server.setSetting("custom_message", "");
    }

    private static HomeFragment home(BaseActivity activity) {
        // Relies on HomeFragment having been added with its simple class name as its tag.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
    }

    @Test
    public void maintenanceModeShowsItsNoticeWithoutTabsAndRestartsOrExits() throws Exception {
        SERVER.server.setSetting("mantenance_mode", 1);
        SERVER.server.setSetting("mantenance_mode_message", "Back at noon");
        BaseActivity activity = (BaseActivity) startAsGuest();
        // In maintenance mode the bottom bar is gone and the fragment shows the notice with the
        // server's message.
        assertEquals(View.GONE, activity.binding.bottomNav.getVisibility());
        View root = home(activity).binding.getRoot();
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_mantenance_mode).getVisibility());
        assertEquals("Back at noon", ((TextView) root.findViewById(R.id.mantenance_mode_message)).getText().toString());

        // restartApp starts the splash screen, while close_status finishes the activity itself.
        click(root.findViewById(R.id.restartApp));
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(root.findViewById(R.id.close_status));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutMaintenanceTheTabsWorkAndNoNoticeShows() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        assertEquals(View.VISIBLE, activity.binding.bottomNav.getVisibility());
        assertEquals(View.GONE, home(activity).binding.getRoot().findViewById(R.id.view_mantenance_mode).getVisibility());
        // With the bar visible, selecting the live tab takes effect.
        activity.binding.bottomNav.setSelectedItemId(R.id.navigation_live);
        assertEquals(R.id.navigation_live, activity.binding.bottomNav.getSelectedItemId());
    }

    @Test
    public void theForcedAlertShowsTheSettingsMessageOncePerRun() throws Exception {
        SERVER.server.setSetting("enable_custom_message", 1);
        SERVER.server.setSetting("custom_message", "New titles every Friday");
        BaseActivity activity = (BaseActivity) startAsGuest();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("New titles every Friday", ((TextView) alert.findViewById(R.id.custom_alert_text)).getText().toString());
        click(((MaterialRippleLayout) alert.findViewById(R.id.bt_getcode)).getChildView()); // the ripple hands clicks to its child
        assertFalse(alert.isShowing());

        // Clears the recorded dialogs, so a null latest dialog afterwards proves no new one was
        // shown.
        ShadowDialog.reset();
        // Reopening with the same intent counts as the same run. dialogShown is still true, so the
        // alert must stay away.
        AppTestSupport.open(activity.getIntent());
        assertNull("the alert showed twice in one run", ShadowDialog.getLatestDialog());
    }
}
