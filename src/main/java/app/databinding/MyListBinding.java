/*
 * Concrete binding for a list screen: three child ids get slots 1 to 3, slot 0 is kept as the
 * ConstraintLayout rootLayout, and the rest go to AbstractMyListBinding. It observes nothing, so
 * its one dirty bit just marks the initial pass until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.R;

import androidx.databinding.DataBindingComponent;

public class MyListBinding extends AbstractMyListBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        {
            viewsWithIds.put(com.velrenor.R.id.scrollView, 1);
            viewsWithIds.put(com.velrenor.R.id.rv_mylist, 2);
            viewsWithIds.put(com.velrenor.R.id.noResults, 3);
        }
    }

    public long dirtyFlags = -1;
    /**
     * Set from slot 0, which has no entry in viewsWithIds.
     */
    public final ConstraintLayout rootLayout;

    public MyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 4, viewsWithIds));
    }

    private MyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse of table order to fit the parent's parameter list: noResults
        // is slot 3, rv_mylist slot 2 and scrollView slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (NestedScrollView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only bit 0x1 is used; hasPendingBindings reports true from here until executeBindings
        // zeroes it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
