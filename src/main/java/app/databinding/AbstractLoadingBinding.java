/*
 * Abstract data-binding base that stores, once at construction, direct references to a layout's
 * logo, close image, texts and toolbar in public final fields, so subclasses and callers reach
 * those views without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

public abstract class AbstractLoadingBinding extends ViewDataBinding {

    public final ImageView closeImage;
    public final TextView descriptionText;
    public final TextView footerText;
    public final ImageView logoImage;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding before any field
     * is set, as Java requires the super call first; every view arrives already cast to its type.
     */
    public AbstractLoadingBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ImageView logoImage, LinearLayout loadingLayout, TextView titleText, ImageView closeImage, TextView descriptionText, TextView subtitleText, TextView footerText, TubiLoadingView loadingView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
}
