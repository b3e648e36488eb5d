/*
 * Checks that the app's own resources resolve under Robolectric, and that
 * ConnectivityUtils.isWifiUnavailable follows the transport of the active network's capabilities,
 * swapping cellular for Wi-Fi on the same network.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.velrenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The harness: the app's manifest and resources load under Robolectric, and the Wi-Fi check reads the network. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityUtilsTest {

    @Test
    public void wifiCheckFollowsTheActiveNetworksTransport() {
        Context context = RuntimeEnvironment.getApplication();
        // A resolving app_name shows the app's resources are loaded, not only the framework's.
        assertEquals("Velrenor", context.getString(R.string.app_name));
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);

        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Robolectric's ConnectivityManager reports these capabilities for the active network, and
        // the same network is reused below so only the transport changes.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), cellular);
        // Cellular only, with no Wi-Fi transport, so the check reports Wi-Fi as unavailable.
        assertTrue(ConnectivityUtils.isWifiUnavailable(context));

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Replacing the capabilities flips the result with the same context.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        assertFalse(ConnectivityUtils.isWifiUnavailable(context));
    }
}
