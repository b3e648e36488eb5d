/*
 * Names BrowseFragment's tabs by position for TabLayoutMediator: 0 is movies, 1 series, 2 animes,
 * and any other position streaming. Each title is read from the fragment's resources.
 */
package app.browse;

import com.velrenor.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

final /* synthetic */ class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private final BrowseFragment arg$1;

    TabTitleConfigurator(BrowseFragment browseFragment) {
        this.arg$1 = browseFragment;
    }

    public void onConfigureTab(TabLayout.Tab tab, int position) {
        BrowseFragment browseFragment = this.arg$1;
        if (position == 0) {
            tab.setText(browseFragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(browseFragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            tab.setText(browseFragment.getResources().getString(R.string.animes));
        } else {
            // Every position from 3 up gets the streaming title; with both optional pages on,
            // BrowseFragment has four pages, at positions 0 to 3.
            tab.setText(browseFragment.getResources().getString(R.string.streaming));
        }
    }
}
