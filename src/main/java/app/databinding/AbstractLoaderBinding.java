/*
 * Declares an abstract ViewDataBinding base for a loader layout; its constructor receives the
 * progress bar and passes the component, root view and local field count up.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoaderBinding extends ViewDataBinding {

    public AbstractLoaderBinding(Object bindingComponent, View root, int localFieldCount,
                                 ProgressBar progessBar) {
        super(bindingComponent, root, localFieldCount);
    }
}
