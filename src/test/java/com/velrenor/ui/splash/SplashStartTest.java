/*
 * Checks the app's first start under Robolectric: the manifest's launcher activity must be
 * SplashActivity, which loads the server's settings and then moves to the login screen. A stub
 * ApiServer is started once for the class and its address is published in the velrenor.server
 * system property before any activity exists. The test builds the splash from the launch intent,
 * runs the main looper until the privacy policy from the server arrives, and then advances the
 * looper's clock in two steps to show that the login screen starts after 3.5 seconds and not
 * before. onWifi() stands in for a connected device, which Robolectric does not give by default.
 */
package com.velrenor.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.velrenor.EasyPlexApp;
import com.velrenor.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.ApiServer;

/**
 * Opening the app: the launcher activity is the splash screen, which stores the settings the server
 * sends and, 3.5 s after it is created, opens the login screen for a user who has not signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    /**
     * Started once for the whole class and shared by its only test.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        // start() returns the address stored in velrenor.server, which the app reads when it
        // builds its requests.
        System.setProperty("velrenor.server", server.start());
    }

    @AfterClass
    public static void stopServer() {
        // Removes the property before the server stops, so nothing built later points at a stopped
        // server.
        System.clearProperty("velrenor.server");
        server.stop();
    }

    @Test
    public void splashLoadsTheSettingsThenOpensLogin() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof EasyPlexApp);
        onWifi(application);
        // Asks the package manager which activity the manifest marks as the launcher, rather than
        // building the splash by its class.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("no launcher activity", launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // The settings arrive on other threads, so the loop waits up to 20 seconds of real time,
        // running posted main-thread work every 20 ms until the privacy policy is set.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && splash.userInfo.getSettings().getPrivacyPolicy() == null) {
            mainLooper.idle();
            Thread.sleep(20);
        }
        // a value only the server's settings hold
        assertEquals("This is a local test server. It stores nothing on disk.",
                splash.userInfo.getSettings().getPrivacyPolicy());

        // Advances the looper's clock 3 seconds past creation, still short of the 3.5 second
        // delay, so nothing may have started yet.
        mainLooper.idleFor(3, TimeUnit.SECONDS);
        assertNull("left the splash screen before its delay", shadowOf(application).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more second brings the clock to 4 seconds, past 3.5, so the delayed start of the
        // next screen must have run.
        mainLooper.idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(application).getNextStartedActivity();
        assertNotNull("the splash screen did not move on", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A signed-out user's login screen must stay open rather than finishing straight away.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
    }

    /** The host is a device on Wi-Fi with internet access (Robolectric's default network has none). */
    private static void onWifi(Context context) {
        // Gives the active network Wi-Fi transport and internet capability, which is what a
        // connection check looks for.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
