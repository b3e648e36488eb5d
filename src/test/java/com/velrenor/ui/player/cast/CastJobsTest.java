/*
 * Drives the home screen and the cast screens while no cast device is on the network. The first
 * test checks that the route button and the queue and cast-settings items are hidden and that no
 * cast session exists. The second clicks those hidden items anyway and opens each screen they
 * start. The third builds the expanded controller on its own. Every started screen is read back
 * with nextStarted and opened with open.
 */
package com.velrenor.ui.player.cast;

import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.view.Menu;
import android.view.View;

import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.player.cast.queue.ui.QueueListViewActivity;
import com.velrenor.ui.player.cast.settings.CastPreference;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cast from the home screen with no Cast device on the network (the Cast stand-in never finds one). */
@RunWith(RobolectricTestRunner.class)
public class CastJobsTest {

    /**
     * As a class rule, one server is started for the whole class and shared by all three tests.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    @Test
    public void withNoDeviceTheRouteButtonQueueAndCastSettingsStayHidden() throws Exception {
        BaseActivity home = (BaseActivity) startAsGuest();
        Menu menu = shadowOf(home).getOptionsMenu();
        assertNotNull("no options menu", menu);
        assertNotNull(home.mediaRouteMenuItem);
        // The field must be the very item the menu holds, so the visibility checks below test what
        // the toolbar shows.
        assertEquals(home.mediaRouteMenuItem, menu.findItem(R.id.media_route_menu_item));
        assertFalse("a route button with no route", home.mediaRouteMenuItem.isVisible());
        assertFalse(menu.findItem(R.id.action_show_queue).isVisible());
        assertFalse(menu.findItem(R.id.action_settings).isVisible());
        assertNull("a session without a device", home.castSession);
    }

    @Test
    public void theQueueAndCastSettingsOpenTheirScreens() throws Exception {
        BaseActivity home = (BaseActivity) startAsGuest();
        // The item is hidden, yet clickMenuItem still runs its handler, so this checks what it
        // opens, not whether a user could reach it.
        shadowOf(home).clickMenuItem(R.id.action_show_queue);
        Intent queue = nextStarted();
        assertEquals(QueueListViewActivity.class.getName(), queue.getComponent().getClassName());
        QueueListViewActivity queueScreen = (QueueListViewActivity) open(queue);
        // With no session the queue has no rows and shows its empty text.
        assertEquals(0, queueScreen.queueItems.getChildCount());
        assertEquals(View.VISIBLE, queueScreen.emptyText.getVisibility());

        shadowOf(home).clickMenuItem(R.id.action_settings);
        Intent settings = nextStarted();
        assertEquals(CastPreference.class.getName(), settings.getComponent().getClassName());
        CastPreference castSettings = (CastPreference) open(settings);
        Preference version = castSettings.findPreference("app_version");
        // Only the prefix is checked, so the test does not depend on the app's version name.
        assertTrue(version.getTitle().toString().startsWith("Version "));
    }

    @Test
    public void theExpandedControllerCarriesTheRouteButton() {
        // setup() runs the controller's whole start-up with no session for it to control.
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();
        Menu menu = shadowOf(controls).getOptionsMenu();
        assertNotNull("no options menu", menu);
        assertNotNull(menu.findItem(R.id.media_route_menu_item));
        // The controller must not close itself for want of a session.
        assertFalse(controls.isFinishing());
    }
}
