/*
 * Keeps two of the splash layout's views for the screen that shows it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the splash layout. It keeps the two images the splash screen uses: the top logo and the
 * full-screen background the splash image is loaded into.
 */
public abstract class SplashBindingBase extends ViewDataBinding {
    public final ImageView logoImage;
    public final ImageView backgroundImage;

    /**
     * The arguments are positional: logoTop becomes logoImage and splashImage becomes
     * backgroundImage. Both are ImageViews, so swapping the two compiles but exchanges the views.
     */
    public SplashBindingBase(Object bindingComponent, View root, int localFieldCount, ProgressBar loader, ImageView logoTop, ImageView splashImage, Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineSeekLeft, Guideline guidelineSeekRight, Guideline guidelineTop) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoTop;
        this.backgroundImage = splashImage;
    }
}
