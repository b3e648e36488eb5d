/*
 * Abstract binding holding one Button: the constructor forwards the first three arguments to
 * ViewDataBinding and keeps the button in actionButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
            public final Button actionButton;

    public SingleButtonBinding(Object bindingComponent, View view, int visibility, Button actionButton) {
        super(bindingComponent, view, visibility);
        this.actionButton = actionButton;
    }
}
