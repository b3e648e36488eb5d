/*
 * Abstract ViewDataBinding base for a grid item layout with an image view and a ripple-wrapped
 * button. The constructor forwards only the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.util.GridItemImageView;

public abstract class BaseGridCardBinding extends ViewDataBinding {
  public BaseGridCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridItemImageView itemImage, MaterialRippleLayout getCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
