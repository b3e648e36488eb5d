/*
 * Keeps references to a tabbed screen's header image and its ViewPager2. The constructor also
 * receives the app bar, tab strip and toolbar but stores only these two.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedLayoutBinding extends ViewDataBinding {
   public final ImageView imageView;
   public final ViewPager2 viewPager;

   public TabbedLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ImageView imageView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.viewPager = viewPager;
   }
}
