package app.ui.setup;

import com.velrenor.ui.base.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Keeps the activity for bottom navigation callbacks; no callback method is overridden here.
 */
public final class NavItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BaseActivity activity;

    public NavItemListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
