/*
 * Signs in and lets the home screen store the user, then logs out from the settings screen. It
 * checks that the access token, refresh token and stored user are cleared and that splash is
 * started. The checks before the click show the account is present, so the ones after it show that
 * logout removed it.
 */
package com.velrenor.ui.settings;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.signIn;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.ui.home.HomeFragment;

import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.splash.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out on the settings screen: tokens, user and stored settings cleared, the app starts again at splash. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    @Test
    public void logoutClearsTheAccountAndReturnsToSplash() throws Exception {
        signIn("viewer@example.com", "demo-pass-1");
        // home stores the signed-in user as its drawer shows it
        BaseActivity home = (BaseActivity) open(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class));
        // The home feed is found by its fragment tag; its drawer header shows the user's name once
        // loaded.
        HomeFragment feed = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Waiting for the name makes sure the user is stored before settings reads it.
        assertTrue(waitFor(() -> "Demo Viewer".equals(feed.headerBinding.nameText.getText().toString())));
        SettingsActivity settings = (SettingsActivity) open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertNotNull(settings.accountManager.getToken().getAccessToken());
        assertEquals("Demo Viewer", settings.userInfo.readUser().getName());
        // The view bound as menuButton is the logout control here.
        assertEquals(View.VISIBLE, settings.binding.menuButton.getVisibility());

        click(settings.binding.menuButton);
        // Cleared as part of the click itself, so no wait is needed.
        assertNull(settings.accountManager.getToken().getAccessToken());
        assertNull(settings.accountManager.getToken().getRefreshToken());
        assertNull(settings.userInfo.readUser().getName());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Settings finishes as splash starts.
        assertTrue(settings.isFinishing());
    }
}
