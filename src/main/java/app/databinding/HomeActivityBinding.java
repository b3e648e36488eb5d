/*
 * Gives code that drives the home screen typed, final access to its banner view, bottom
 * navigation, content containers and root layouts. The constructor forwards the component, root
 * and local field count to ViewDataBinding and then assigns each field from its matching
 * parameter; nothing else happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeActivityBinding extends ViewDataBinding {

    public final BannerView bannerAd;
    public final BottomNavigationView bottomNav;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContent;
    public final RelativeLayout relativeRoot;
    public final FrameLayout rootFrame;

    /**
     * Parameters are positional and several share a type; rootFrame and frameContainer are both
     * FrameLayout, so passing them in swapped order compiles but leaves each field holding the
     * other container.
     */
    public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, AppBarLayout appBarLayout, BannerView bannerView, LinearLayout linearLayout, FrameLayout frameContainer, BottomNavigationView bottomNav, RelativeLayout relativeRoot, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.bannerAd = bannerView;
        this.linearContent = linearLayout;
        this.frameContainer = frameContainer;
        this.bottomNav = bottomNav;
        this.relativeRoot = relativeRoot;
    }
}
