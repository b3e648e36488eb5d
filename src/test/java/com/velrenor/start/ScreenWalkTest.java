/*
 * Walks a launched app screen by screen, from the first activity to a details screen, and touches
 * every control it passes. Each click is captured as the next started activity through
 * nextStarted, so the steps must run in this order. The login activity stays referenced, so its
 * buttons can be touched again after the register and reset screens have opened over it. The touch
 * helper sends a real down event through the root view. It then follows each ViewGroup's first
 * touch target downward to learn which view accepted the finger.
 */
package com.velrenor.start;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.onWifi;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.R;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.base.BaseActivity;

import java.util.ArrayList;

import app.ui.home.HomeFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The ways in from the start on a phone of 360 by 740 dp, followed by touch (a finger's down and up at a
 * control's centre, through its window): each control the code uses on the sign-in screens, the tabs, the
 * home drawer with its suggestion dialog and a details screen has a size, lies on the screen and takes
 * the touch itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /**
     * A class rule, so one server instance serves the whole class rather than being rebuilt per
     * test.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    @Test
    public void fromTheStartEachControlTakesATouch() throws Exception {
        // Set before the launch intent is opened, so the start sequence runs with this network
        // state.
        onWifi();
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor(() -> app.getSharedPreferences("Preferences", 0).contains("privacy_policy"));
        // Moves the clock forward after the preference appears so that delayed work can start the
        // login activity before nextStarted reads it.
        advance(3500);
        Activity login = open(nextStarted());
        reach(login.getWindow().getDecorView(), R.id.til_email, R.id.til_password, R.id.btn_login, R.id.btn_skip, R.id.go_to_register, R.id.forget_password);

        touch(login.findViewById(R.id.go_to_register), true);
        reach(open(nextStarted()).getWindow().getDecorView(), R.id.til_name, R.id.til_email, R.id.til_password, R.id.btn_register);
        touch(login.findViewById(R.id.forget_password), true);
        reach(open(nextStarted()).getWindow().getDecorView(), R.id.forget_email, R.id.btn_send_code);

        touch(login.findViewById(R.id.btn_skip), true);
        BaseActivity base = (BaseActivity) open(nextStarted());
        // Kept from before the tab walk so that, after returning to the home tab, the same
        // fragment's binding reaches the toolbar and the drawer.
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().getPrimaryNavigationFragment();
        RecyclerView pinned = base.findViewById(R.id.rv_pinned);
        assertTrue("the home rows never came", waitFor(() -> pinned.getChildCount() > 0));
        // Each pair is a navigation item and a control expected in the fragment it shows; 0 means
        // only the fragment's own size is checked.
        int[][] tabs = {{R.id.navigation_search, R.id.et_search}, {R.id.navigation_live, R.id.planets_spinner},
                {R.id.navigation_library, R.id.tab_layout}, {R.id.navigation_downloads, 0}};
        for (int[] tab : tabs) {
            touch(base.findViewById(tab[0]), true);
            advance(100);
            Fragment shown = base.getSupportFragmentManager().getPrimaryNavigationFragment();
            assertTrue(shown + " shows nothing", shown.requireView().getWidth() > 0 && shown.requireView().getHeight() > 0);
            if (tab[1] != 0) {
                View control = shown.requireView().findViewById(tab[1]);
                // The clock moves 100 ms per poll, so controls that appear after delayed work get
                // time to show. The touch is then cancelled, so the control never acts.
                waitFor(() -> {
                    advance(100);
                    return control.isShown();
                });
                touch(control, false);
            }
        }
        touch(base.findViewById(R.id.navigation_home), true);

        ArrayList<View> found = new ArrayList<>();
        // The drawer toggle has no id, so it is found by its content description.
        home.binding.toolbar.findViewsWithText(found, base.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        touch(found.get(0), true);
        slide(home);
        found.clear();
        home.binding.navigationView.findViewsWithText(found, base.getString(R.string.suggest_title), View.FIND_VIEWS_WITH_TEXT);
        // The text view's parent is the menu row that owns the click.
        touch((View) found.get(0).getParent(), true);
        slide(home);
        reach(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.et_title, R.id.et_message, R.id.bt_send);
        ShadowDialog.getLatestDialog().dismiss();

        touch(pinned.getChildAt(0), true);
        reach(open(nextStarted()).getWindow().getDecorView(), R.id.back_button, R.id.play_image, R.id.bookmark_image, R.id.share_icon);
    }

    /** Runs the drawer's slide to its end: it moves on each frame's computeScroll. */
    private static void slide(HomeFragment home) {
        // Sixty 16 ms frames give the drawer about 960 ms of clock to settle.
        for (int frame = 0; frame < 60; frame++) {
            advance(16);
            home.binding.drawerLayout.computeScroll();
        }
    }

    /** Touches each control of the screen (a finger put down and lifted off again). */
    private static void reach(View screen, int... ids) {
        // Runs pending layout and posted work first, so sizes and positions are final before each
        // touch.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : ids) {
            touch(screen.findViewById(id), false);
        }
    }

    /**
     * Puts a finger on the view's centre through its window, as a user would after scrolling it into sight;
     * fails when it is 0 px, lies off the screen or the touch reaches another view. With click the finger
     * is lifted as a tap (the view's click runs), else the touch is cancelled.
     */
    private static void touch(View view, boolean click) {
        // Views without an id fall back to toString, so the failure messages still name them.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        // With immediate set to true, the scrolling parents jump the view into sight without
        // animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are in window pixels; for example, a view at y 700 with height 60 in a 740 px
        // window ends at 760 and fails.
        assertTrue(name + " lies off the screen at " + at[0] + "," + at[1] + " (" + view.getWidth() + "x" + view.getHeight() + ")",
                at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        // The centre is used; a view at (40,100) sized 200x50 is touched at (140,125).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        View reached = window;
        // Each ViewGroup records, in mFirstTouchTarget, the child that accepted the down. A null
        // target means no child took it, so the walk stops at that group.
        while (reached != view && reached instanceof ViewGroup) {
            Object target = ReflectionHelpers.getField(reached, "mFirstTouchTarget");
            if (target == null) {
                break;
            }
            reached = ReflectionHelpers.getField(target, "child");
        }
        // Sent before the assertion, so the gesture is closed even when the touch reached the
        // wrong view.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, click ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        assertTrue("a touch on " + name + " reaches " + reached, reached == view);
        if (click) {
            // Reset before idling the looper, so the click posted by this up is not dropped by the
            // static flag.
            resetClickDebounce();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** ButterKnife's click debouncer re-enables itself with a post that an earlier test's looper dropped. */
    private static void resetClickDebounce() {
        // Forcing the static flag back lets the next test's clicks through.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }
}
