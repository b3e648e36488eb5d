/*
 * Abstract binding for a screen with an app bar, logo, tabs and a ViewPager2. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and keeps four of
 * the views as public final fields. MainTabsBindingImpl fills logoImage, tabLayout, toolbar and
 * viewPager from its slots 3, 4, 2 and 5.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBindingBase extends ViewDataBinding{

  /* Binding views */
    public final ImageView logoImage;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public MainTabsBindingBase(Object bindingComponent, View root, int localFieldCount,
                               AppBarLayout appBar, ImageView logoImage, TabLayout tabLayout,
                               Toolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}
