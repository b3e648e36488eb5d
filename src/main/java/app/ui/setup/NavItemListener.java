/*
 * Maps bottom navigation item ids to tabs of the held activity. Each of the five known ids builds
 * that tab's fragment and passes it to showFragment, using the fragment's simple class name as the
 * tag.
 */
package app.ui.setup;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.browse.BrowseFragment;
import app.player.dialogs.SearchFragment;
import app.streaming.detail.StreamingFragment;
import app.velrenor.ui.downloads.actions.DownloadFragment;
import app.ui.home.HomeFragment;

import com.velrenor.R;
import com.velrenor.ui.base.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Switches the activity's tab when a bottom navigation item is chosen; each tab is the fragment class
 * AppComponent injects, tagged with its simple class name, so showFragment reuses the one already added.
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
            // A fresh fragment instance is built on every selection, including when the current
            // tab is chosen again, so this listener carries no state between calls.
            activity.showFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        } else if (id == R.id.navigation_search) {
            activity.showFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
        } else if (id == R.id.navigation_live) {
            activity.showFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
        } else if (id == R.id.navigation_library) {
            activity.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
        } else if (id == R.id.navigation_downloads) {
            activity.showFragment(new DownloadFragment(), DownloadFragment.class.getSimpleName());
        } else {
            // Under the listener contract, returning false tells the navigation view not to mark
            // the item as selected; every matched id returns true.
            return false;
        }
        return true;
    }
}
