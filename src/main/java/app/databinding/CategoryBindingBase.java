/*
 * Abstract data-binding holder for a layout with two LinearLayouts and a title TextView. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * keeps the three views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBindingBase extends ViewDataBinding{
    /**
     * Set to 0 once in the static block below, which is where a blank static final must be
     * assigned.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
  /* Binding views */
    public final LinearLayout firstLayout;
    public final TextView titleText;
    public final LinearLayout secondLayout;

    public CategoryBindingBase(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout firstLayout, TextView titleText, LinearLayout secondLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.titleText = titleText;
        this.secondLayout = secondLayout;
    }

}
