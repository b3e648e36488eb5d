/*
 * Recolors the toolbar on every scroll change, using a fixed color whose alpha byte is masked by
 * the scroll offset below 256 px.
 */
package app.ui.home;

import android.graphics.Color;
import android.view.ViewTreeObserver;

 public final class ScrollBackgroundListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment fragment;

     public ScrollBackgroundListener(HomeFragment fragment) {
          this.fragment = fragment;
     }

     @Override
    public void onScrollChanged() {

         int scrollY = fragment.binding.scrollView.getScrollY();
         // This parses to 0xE6070707, alpha 0xE6. For scrollY 200 (0xC8) the alpha becomes 0xE6 &
         // 0xC8 = 0xC0. From 256 px on, the color is used unchanged.
         int freezesColor = Color.parseColor("#E6070707");
         // within the first 256 px the scroll offset caps the alpha byte
         int newColor = scrollY < 256 ? freezesColor & (scrollY << 24 | 0xffffff) : freezesColor;
         fragment.binding.toolbar.setBackgroundColor(newColor);
     }
 }
