package app.ui.setup;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.core.ui.discover.DiscoverFragment;
import app.core.ui.library.LibraryFragment;
import app.core.ui.lists.ListOptionsFragment;
import app.core.ui.mylist.MyListFragment;
import app.ui.home.HomeFragment;

import com.velrenor.R;
import com.velrenor.ui.base.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Switches the activity's tab when a bottom navigation item is chosen; each tab fragment is tagged
 * with its simple class name, so showFragment reuses the one already added.
 */
public final class NavItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BaseActivity activity;

    public NavItemListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.showFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        } else if (id == R.id.navigation_search) {
            activity.showFragment(new LibraryFragment(), LibraryFragment.class.getSimpleName());
        } else if (id == R.id.navigation_live) {
            activity.showFragment(new DiscoverFragment(), DiscoverFragment.class.getSimpleName());
        } else if (id == R.id.navigation_library) {
            activity.showFragment(new ListOptionsFragment(), ListOptionsFragment.class.getSimpleName());
        } else if (id == R.id.navigation_settings) {
            activity.showFragment(new MyListFragment(), MyListFragment.class.getSimpleName());
        } else {
            return false;
        }
        return true;
    }
}
