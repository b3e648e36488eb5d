/*
 * Tab listener added by BrowseFragment; it keeps no reference to the fragment and each callback is
 * empty, so selecting a tab runs no code here.
 */
package app.browse;

import com.google.android.material.tabs.TabLayout;

public class BrowseTabListener implements TabLayout.OnTabSelectedListener {

    public BrowseTabListener(BrowseFragment fragment) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
