/*
 * Backs a ViewPager2 with a plain list of fragments. The position is the list index and the page
 * count is the list size.
 */
package app.core.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the downloads screen: one per fragment in the list, in order.
 */
public class DownloadPagerAdapter extends FragmentStateAdapter {
    /**
     * The list must be filled before the pager asks for pages. Adding to it afterwards is not
     * announced to the pager by this class.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public DownloadPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // A position past the list throws IndexOutOfBoundsException; the same fragment object is
        // returned each time for a position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
