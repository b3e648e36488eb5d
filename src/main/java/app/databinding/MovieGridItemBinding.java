/*
 * Concrete binding for a grid item with one id-mapped child. Slot 1 is cast to GridItemImageView
 * and slot 0 to the LinearLayout, and both are handed to GridItemBinding. With no observed fields,
 * the only state is one pending bit, set in the constructor and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;
import com.velrenor.util.GridItemImageView;

import androidx.databinding.DataBindingComponent;

public class MovieGridItemBinding extends GridItemBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        {
            viewsWithIds.put(com.velrenor.R.id.item_movie_image, 1);
        }
    }

    public long dirtyFlags = -1;

    public MovieGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: root slot 0 plus item_movie_image at slot 1.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 2, viewsWithIds));
    }

    private MovieGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GridItemImageView) bindings[1], (LinearLayout) bindings[0]);
        // linearDetails is assigned by the GridItemBinding constructor; it must be non-null here
        // or setTag throws NullPointerException.
        this.linearDetails.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
