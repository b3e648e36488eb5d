/*
 * Drawer toggle built from an activity, drawer layout, toolbar and two description resources; its
 * one override passes 1.0 to the base and, when a base flag is set, forwards a base field. The
 * fragment argument is not kept.
 */
package app.ui.home;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle extends e.b.c.c_2 {
    public DrawerToggle(HomeFragment fragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    @Override
    public void a(View drawerView) {
        super.e(1.0F);
        if (super.e) {
            a.e(super.g);
        }
    }
}
