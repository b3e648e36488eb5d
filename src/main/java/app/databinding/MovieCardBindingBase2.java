/*
 * Abstract binding for a movie card with left and right image-and-layout pairs, two text views and
 * a RelativeLayout content area. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and keeps seven of the views in public final fields. The static
 * inflate creates an instance from R.layout.item_show_streaming_home through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public abstract class MovieCardBindingBase2 extends ViewDataBinding{
    /**
     * Fixed at 0 by the static initializer, the one place a blank static final may be assigned.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
  /* Binding views */
    public final ImageView leftImage;
    public final LinearLayout leftLayout;
    public final ImageView rightImage;
    public final LinearLayout rightLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final RelativeLayout contentLayout;

    public MovieCardBindingBase2(Object bindingComponent, View root, int localFieldCount,
                                 ImageView leftImage, LinearLayout leftLayout, ImageView rightImage,
                                 LinearLayout rightLayout, LinearLayout extraLayout, TextView primaryText,
                                 TextView secondaryText, RelativeLayout contentLayout, TextView extraTextFirst,
                                 TextView extraTextSecond) {
        // ViewDataBinding's constructor runs first, so the view fields below are still unset while
        // it executes.
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.leftLayout = leftLayout;
        this.rightImage = rightImage;
        this.rightLayout = rightLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.contentLayout = contentLayout;
    }

    /**
     * Inflates R.layout.item_show_streaming_home, whose binding is a ShowCardBindingImpl.
     */
    public static MovieCardBindingBase2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component and forwards the caller's parent and attach flag
        // unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_show_streaming_home, root, attachToRoot, null);
    }
}
