package e.p.c;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for androidx.fragment.app.FragmentPagerAdapter (shrunk name e.p.c.a0): the served
 * adapter.
 */
public abstract class a0 extends FragmentPagerAdapter {

    public a0(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
