/*
 * Opens the app as a guest and checks that home sends a code to the server's "sale" path. After
 * the server refuses it, neither home's status key nor "brx" may be in home's preferences.
 */
package app.ui.home;

import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;

import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchase-code check home asks on opening (SaleApi): the server always refuses, so AccountObserver never
 * stores an active status for the player and the key stays unset.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCodeJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    @Test
    public void thePurchaseCodeIsRefusedAndNothingIsUnlocked() throws Exception {
        BaseActivity activity = (BaseActivity) startAsGuest();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        // received("sale") lists the parameter maps of the requests seen on that path, and the
        // first of them must carry a code.
        assertTrue("the code was not checked", waitFor(() -> !SERVER.server.received("sale").isEmpty()));
        List<Map<String, String>> asked = SERVER.server.received("sale");
        assertTrue(asked.get(0).containsKey("code"));
        // the refusal has arrived once the home rows have (they were asked first)
        waitFor(() -> home.mediaLoaded);
        // The condition never holds, so this idles the main looper for the full 15 s of real time
        // and returns false, letting any late reply run before the preferences are read.
        waitFor(() -> false);
        assertFalse(home.sharedPreferences.contains(home.statusKey));
        assertFalse(home.sharedPreferences.contains("brx"));
    }
}
