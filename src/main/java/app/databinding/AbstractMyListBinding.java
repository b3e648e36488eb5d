/*
 * Abstract data-binding base for a list screen that keeps the noResults LinearLayout and the
 * RecyclerView as public final fields after handing the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMyListBinding extends ViewDataBinding {

    public final LinearLayout noResults;
    public final RecyclerView recyclerView;

    public AbstractMyListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout noResults, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.noResults = noResults;
        this.recyclerView = recyclerView;
    }
}
