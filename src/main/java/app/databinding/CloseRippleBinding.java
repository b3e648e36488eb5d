/*
 * Abstract ViewDataBinding base for a layout with a CloseStateImageButton and a
 * MaterialRippleLayout. Its constructor forwards only the component, root and field count, and it
 * declares no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.ui.player.views.CloseStateImageButton;

public abstract class CloseRippleBinding extends ViewDataBinding {
    public CloseRippleBinding(Object bindingComponent, View root, int localFieldCount,
                                 CloseStateImageButton btClose, MaterialRippleLayout btGetcode) {
        super(bindingComponent, root, localFieldCount );
    }
}
