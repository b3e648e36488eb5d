/*
 * Shared helpers for the job tests. They provide a JUnit rule that runs ApiServer around a test
 * class, a Wi-Fi setting, and ways to drive the main looper. open builds an activity from an
 * intent and nextStarted takes the next intent the app queued; startAsGuest, startSignedIn, signIn
 * and loadSettings chain these through the splash and login screens. waitFor polls in real time
 * with the clock held and advance moves the clock, so replies land before timers fire.
 */
package com.velrenor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.velrenor.R;
import com.velrenor.ui.login.LoginActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.ApiServer;

/**
 * What the job tests share: the API server stand-in as a class rule (the HTTP setting pointing at it),
 * a device on Wi-Fi, and driving the main looper while the app's background work answers.
 */
public final class AppTestSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private AppTestSupport() {
    }

    /** Starts the server stand-in before a test class and points velrenor.server at it. */
    public static final class Server extends ExternalResource {
        /**
         * Public so tests can read what the server received and stored; it is null until before
         * runs.
         */
        public ApiServer server;

        @Override
        protected void before() throws Throwable {
            server = new ApiServer();
            // start returns the base URL that the HTTP setting then points at.
            System.setProperty("velrenor.server", server.start());
        }

        @Override
        protected void after() {
            // after runs even when a test fails, so neither the property nor the server outlives
            // the class.
            System.clearProperty("velrenor.server");
            server.stop();
        }
    }

    /** The host is a device on Wi-Fi with internet access (Robolectric's default network has none). */
    public static void onWifi() {
        // Calling this again just sets the same capabilities on the active network again.
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper (its clock held) until condition holds or 15 s of real time pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The 15 s deadline is in real time; the looper's clock never moves here, so delayed tasks
        // stay pending.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked right after each idle, so whatever the last background
            // reply posted is already seen.
            if (condition.getAsBoolean()) {
                return true;
            }
            // The deadline is tested after the condition, so the round that crosses it still
            // counts.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and reports the wait as failed.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Moves the main looper's clock on by ms, running what falls due. */
    public static void advance(long ms) {
        // Tasks due within ms run in order of their time, and later ones stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Clicks a view and runs what the click posts (ButterKnife's debounce re-enables clicks by a post). */
    public static void click(View view) {
        // ButterKnife's click debouncer re-enables itself with a posted task: one that a previous test
        // left pending was dropped with that test's looper
        try {
            // Setting the static flag to true lets this click through whatever state the debouncer
            // was left in.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, the test fails here rather than losing the
            // click.
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs what the click posted at once, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the app as Android does and goes on as a guest: the launcher (splash) until it has stored the
     * server's settings, its delay, then the login screen's skip; returns the activity skip opens (home).
     */
    public static Activity startAsGuest() throws ClassNotFoundException {
        onWifi();
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The splash stores privacy_policy in "Preferences" once the server's settings arrive.
        waitFor(() -> app.getSharedPreferences("Preferences", 0).contains("privacy_policy"));
        // 3500 ms moves past the splash delay, so the splash queues the login screen.
        advance(3500);
        // The first queued intent is the login screen, and clicking its btn_skip queues home.
        click(open(nextStarted()).findViewById(com.velrenor.R.id.btn_skip));
        return open(nextStarted());
    }

    /** Signs in on the login screen as a user would (the app stores the tokens); forgets the screen it opens. */
    public static void signIn(String email, String password) throws ClassNotFoundException {
        onWifi();
        // Opens the login screen directly, without going through the splash.
        LoginActivity login = (LoginActivity) open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.tilEmail.getEditText().setText(email);
        login.tilPassword.getEditText().setText(password);
        click(login.findViewById(R.id.btn_login));
        // The login screen finishes once the server's answer is handled, and waitFor gives up
        // after 15 s.
        if (!waitFor(login::isFinishing)) {
            throw new AssertionError("signing in did not finish");
        }
        // Drops the intent the login queued, so a later nextStarted does not return it.
        nextStarted();
    }

    /** Opens the app as Android does until the splash screen has stored the server's settings and moved on. */
    public static void loadSettings() throws ClassNotFoundException {
        onWifi();
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor(() -> app.getSharedPreferences("Preferences", 0).contains("privacy_policy"));
        advance(3500);
        // Drops the screen the splash queued, so the caller's next nextStarted sees only what the
        // caller starts.
        nextStarted();
    }

    /** As startAsGuest, but signs in on the login screen as the stored (unpaid) user; returns the activity it opens. */
    public static Activity startSignedIn() throws ClassNotFoundException {
        onWifi();
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor(() -> app.getSharedPreferences("Preferences", 0).contains("privacy_policy"));
        advance(3500);
        Activity login = open(nextStarted());
        ((TextInputLayout) login.findViewById(com.velrenor.R.id.til_email)).getEditText().setText("viewer@example.com");
        ((TextInputLayout) login.findViewById(com.velrenor.R.id.til_password)).getEditText().setText("demo-pass-1");
        // Same login as signIn, but here the launcher and splash come first.
        click(login.findViewById(com.velrenor.R.id.btn_login));
        waitFor(login::isFinishing);
        return open(nextStarted());
    }

    /**
     * Fails where a text of words (a switch's and a button's too, and one in a hidden part that code may show)
     * only names its view: a layout's placeholder that no code fills.
     */
    public static void assertNoTextNamesItsView(View view) {
        // Recurses into every child, visible or not, so texts in hidden parts are checked too.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                assertNoTextNamesItsView(((android.view.ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof android.widget.TextView && view.getId() != View.NO_ID) {
            // Example: a TextView with id text_title showing "Text Title" gives "TextTitle" and
            // "texttitle", which match when case is ignored, so it fails.
            String text = ((android.widget.TextView) view).getText().toString().replaceAll("[^A-Za-z0-9]", "");
            String name = view.getResources().getResourceEntryName(view.getId()).replace("_", "");
            // Requiring a space lets a one-word text that equals its id pass.
            if (((android.widget.TextView) view).getText().toString().contains(" ") && name.equalsIgnoreCase(text)) {
                throw new AssertionError(name + " shows \"" + ((android.widget.TextView) view).getText() + "\"");
            }
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // Each call removes the intent it returns from Robolectric's queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity the intent names, as Android would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component, since an intent without one fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Item index of the list under key in the server's answer to path (as a home row gets it), parsed with Gson
     * as the app's API layer parses it: what the row's click listener puts in the details screen's intent.
     */
    public static <T> T serverItem(String path, String key, int index, Class<T> type) throws IOException {
        // Fetches over HTTP from the address in velrenor.server, so the Server rule must be
        // running.
        try (Reader in = new InputStreamReader(new URL(System.getProperty("velrenor.server") + path).openStream(),
                StandardCharsets.UTF_8)) {
            // index is zero-based; a missing key makes get return null, and getAsJsonArray then
            // throws.
            return new Gson().fromJson(JsonParser.parseReader(in).getAsJsonObject().get(key).getAsJsonArray().get(index), type);
        }
    }
}
