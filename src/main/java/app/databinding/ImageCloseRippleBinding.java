/*
 * Abstract ViewDataBinding base taking a plain ImageButton and a MaterialRippleLayout. Only the
 * component, root and field count reach the superclass, and it declares no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class ImageCloseRippleBinding extends ViewDataBinding {
    public ImageCloseRippleBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageButton btClose,
                                      MaterialRippleLayout btGetcode
    ) {
        super(bindingComponent, root, localFieldCount );
    }
}
