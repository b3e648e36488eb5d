/*
 * Abstract ViewDataBinding base for a layout that holds a close button and a ripple-wrapped
 * button. Its constructor passes only the binding component, root view and local field count up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.ui.player.views.CloseStateImageButton;

public abstract class BaseCloseButtonBinding extends ViewDataBinding {
  public BaseCloseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloseStateImageButton btClose, MaterialRippleLayout getCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
