package e.b.c;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (shrunk name e.b.c.c_2): the served
 * toggle, with the shrunk names a subclass uses for onDrawerOpened (a), the indicator position
 * (e(float)), the indicator flag (e), the close description (g) and the description delegate (a).
 */
public class c_2 extends ActionBarDrawerToggle {
    // sets the toolbar's navigation description
    public final Description a;
    // the drawer indicator is shown
    public boolean e = true;
    // description of the close-drawer action
    public final int g;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        a = new Description(toolbar);
        g = closeDrawerContentDescRes;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a(drawerView);
    }

    /** onDrawerOpened */
    public void a(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public void setDrawerIndicatorEnabled(boolean enable) {
        super.setDrawerIndicatorEnabled(enable);
        e = enable;
    }

    /** Moves the drawer indicator: 0 closed, 1 open. */
    public void e(float position) {
        DrawerArrowDrawable arrow = getDrawerArrowDrawable();
        if (position == 1f) {
            arrow.setVerticalMirror(true);
        } else if (position == 0f) {
            arrow.setVerticalMirror(false);
        }
        arrow.setProgress(position);
    }

    /** The toggle's delegate for the toolbar's navigation description. */
    public static final class Description {
        private final Toolbar toolbar;

        /**
         * It writes only to the toolbar passed to the toggle; appcompat's toggle, given no
         * toolbar, sets the description through the activity's action bar instead.
         */
        Description(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void e(int contentDescRes) {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
