/*
 * Runs the app from its launcher activity screen by screen under Robolectric, with an ApiServer
 * started for the class. Each screen is built with setup and given real time for server replies.
 * Its clock is then advanced until SCREEN_MS passes or it starts another activity, and its visible
 * texts and any new toast are printed. Steps from start.steps are applied to a screen that starts
 * nothing. After the last screen, the window is drawn to target/start.png.
 */
package com.velrenor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velrenor.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/**
 * The start: boots the app as Android does, under Robolectric as its host. The manifest's
 * Application comes up first, then the launcher activity the manifest names, with the API server
 * stand-in running and the HTTP setting (velrenor.server) pointing at it. The main looper runs past
 * the app's timers; each activity that comes up is printed with its visible texts (and the latest toast
 * it shows), and the last one is saved as a screenshot to target/start.png.
 *
 *     mvn -q -B test -Dtest=AppStart
 *     mvn -q -B test -Dtest=AppStart -Dstart.steps="til_email=viewer@example.com;til_password=demo-pass-1;click=btn_login"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** How far the main looper runs on each screen: past the splash screen's 3.5 s delay. */
    private static final long SCREEN_MS = 4000;
    /** Real time the launcher activity gets for its server replies before its clock runs on. */
    private static final long REPLY_WAIT_MS = 20000;
    /**
     * Caps the loop, so a chain of screens that keep starting one another still ends.
     */
    private static final int MAX_SCREENS = 8;

    /**
     * Set in startServer and stopped in stopServer, and shared by both class hooks.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        String url = server.start();
        // Set before the test runs, so whatever the app reads from velrenor.server points at this
        // server.
        System.setProperty("velrenor.server", url);
        System.out.println("API server stand-in at " + url);
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping, so later classes in the same JVM do not see the address of a
        // stopped server.
        System.clearProperty("velrenor.server");
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());
        // Done before the launcher starts, so the first network query already sees Wi-Fi with
        // internet.
        onWifi(application);
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity and returns
        // null when none is declared.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        ActivityController<? extends Activity> controller = null;
        int toastsShown = 0;
        List<String> steps = new ArrayList<>();
        // For example, "til_email=a;click=btn_login" gives two steps, and the blanks left by
        // trailing or doubled semicolons are dropped.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                steps.add(step.trim());
            }
        }
        // Ends when a screen starts nothing and no step remains, or after MAX_SCREENS screens.
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Class<? extends Activity> activityClass =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The previous screen is paused and stopped, as one covered by a new activity would
            // be, and destroyed only if it is finishing.
            if (controller != null) {
                controller.pause().stop();
                if (controller.get().isFinishing()) {
                    controller.destroy();
                }
            }
            // setup runs create, start, postCreate, resume and visible in order.
            controller = Robolectric.buildActivity(activityClass, intent).setup();
            Activity activity = controller.get();
            // The splash gets real time for its settings request before the clock moves, so its
            // 3.5 s timer cannot fire before the reply is stored.
            if (activity instanceof SplashActivity) {
                // the clock holds while the settings come from the server, as a device's would
                // hold for a reply that comes quickly
                waitForSettings((SplashActivity) activity, mainLooper);
                System.out.println("settings from the server: app name \""
                        + ((SplashActivity) activity).userInfo.getSettings().getAppName() + "\", privacy policy \""
                        + ((SplashActivity) activity).userInfo.getSettings().getPrivacyPolicy() + "\"");
            }
            // settle lets background replies post back while the clock stays still.
            settle(mainLooper);
            // Advances the clock 100 ms at a time, up to SCREEN_MS, and stops once an activity
            // start is queued; peek leaves that start queued for getNextStartedActivity below.
            for (long ms = 0; ms < SCREEN_MS && shadowOf(application).peekNextStartedActivity() == null; ms += 100) {
                mainLooper.idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            // Runs whatever the last advance left due, without moving the clock.
            mainLooper.idle();
            System.out.println();
            System.out.println("== " + screen + ". " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            printTexts(activity.getWindow().getDecorView());
            // shownToastCount counts every toast since the start, so only a count above the last
            // printed one means a new toast.
            if (ShadowToast.shownToastCount() > toastsShown) {
                toastsShown = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Takes the queued start off the queue; null keeps the current screen and lets the
            // steps run.
            intent = shadowOf(application).getNextStartedActivity();
            // -Dstart.steps: what a user does on the screen that stays, one step at a time
            while (intent == null && !steps.isEmpty() && doStep(activity, steps.remove(0))) {
                settle(mainLooper);
                for (long ms = 0; ms < SCREEN_MS && shadowOf(application).peekNextStartedActivity() == null; ms += 100) {
                    mainLooper.idleFor(100, TimeUnit.MILLISECONDS);
                    Thread.sleep(10);
                }
                printTexts(activity.getWindow().getDecorView());
                if (ShadowToast.shownToastCount() > toastsShown) {
                    toastsShown = ShadowToast.shownToastCount();
                    System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                }
                intent = shadowOf(application).getNextStartedActivity();
            }
        }
        // controller holds the last screen shown, and a start still pending after MAX_SCREENS is
        // not opened.
        File png = new File("target", "start.png");
        screenshot(controller.get(), png);
        System.out.println();
        System.out.println("Screenshot of " + controller.get().getClass().getSimpleName() + ": " + png);
    }

    /**
     * One step on the shown screen: "id=text" types text into the view with that id, "click=id"
     * clicks it. False when the screen has no such view.
     */
    private static boolean doStep(Activity activity, String step) {
        boolean click = step.startsWith("click=");
        // For "click=btn_login" the name is "btn_login"; for "til_email=x" it is the text before
        // the first '=', and a step with no '=' gives an empty name.
        String name = click ? step.substring(6) : step.substring(0, Math.max(0, step.indexOf('=')));
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // An id of 0 means no such resource, so findViewById is not called.
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            System.out.println("  (no view " + name + " here; steps stop)");
            return false;
        }
        System.out.println("  > " + step);
        if (click) {
            // performClick calls the click listener directly, without touch events.
            view.performClick();
        } else if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).getEditText().setText(step.substring(step.indexOf('=') + 1));
        } else {
            ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
        }
        return true;
    }

    /** Idles the main looper without moving its clock until the splash screen has stored the settings. */
    private static void waitForSettings(SplashActivity splash, ShadowLooper mainLooper) throws InterruptedException {
        // The deadline is in real time, and appName stays null until the splash has stored the
        // server's settings.
        long end = System.currentTimeMillis() + REPLY_WAIT_MS;
        while (System.currentTimeMillis() < end && splash.userInfo.getSettings().getAppName() == null) {
            mainLooper.idle();
            Thread.sleep(20);
        }
        // One last idle runs what a reply posted just before the loop ended.
        mainLooper.idle();
    }

    /** Gives the screen's background work a second of real time, running what it posts meanwhile. */
    private static void settle(ShadowLooper mainLooper) throws InterruptedException {
        // 50 rounds with a 20 ms sleep each, about a second, each idling the looper while its
        // clock stays still.
        for (int i = 0; i < 50; i++) {
            mainLooper.idle();
            Thread.sleep(20);
        }
    }

    /** Prints the shown text views under view, in layout order (an empty field shows its hint). */
    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            // Only an empty EditText falls back to its hint; an empty label prints nothing.
            if ((text == null || text.length() == 0) && view instanceof EditText) {
                text = textView.getHint() == null ? null : "(hint) " + textView.getHint();
            }
            if (text != null && text.length() > 0) {
                System.out.println("  " + name(view) + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static String name(View view) {
        // A view without an id prints its text with no prefix.
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId()) + ": ";
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Draws the activity's window (Robolectric's native graphics) into a PNG file. */
    private static void screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A window that was never laid out has zero size, and createBitmap rejects zero
        // dimensions, so it is first measured and laid out at the display size.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates target if it is missing; PNG is lossless, so the quality of 100 has no effect.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The host is a device on Wi-Fi with internet access (Robolectric's default network has none). */
    private static void onWifi(Context context) {
        // Replaces the capabilities of Robolectric's active network, so every later query of that
        // network reports Wi-Fi with internet.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
