/*
 * Binds a layout holding a single Button. Its constructor hands that button to the super
 * constructor, tags the root view with the binding and marks it dirty. Then h() clears the flag
 * and hasPendingBindings() reports it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class ButtonBinding extends SingleButtonBinding {

    /**
     * Starts at -1, but the constructor sets it to 1; any nonzero value means a binding pass is
     * pending.
     */
    public long dirtyFlags = -1;


    public ButtonBinding(e.l.e_2 bindingComponent, View root) {
        // Element 0 of the array from ViewDataBinding.n, called with a count of 1 and no id map,
        // is cast to the Button.
        super(bindingComponent, root, 0, (android.widget.Button) ViewDataBinding.n(bindingComponent, root, 1, null)[0]);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the same lock that h() and hasPendingBindings() take, and set before s()
            // runs.
            this.dirtyFlags = 1L;
        }
        this.s();
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until h() sets the flags to 0.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so a field change never needs a rebind.
        return false;
    }
}
