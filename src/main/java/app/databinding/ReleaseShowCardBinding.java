/*
 * Concrete binding for a card layout: five child ids take slots 1 to 5 in table order, slot 0 is
 * the ConstraintLayout, and all six are cast and passed to ItemCardBinding. No field is observed,
 * so the single dirty bit set at construction only marks the initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

import androidx.databinding.DataBindingComponent;

public class ReleaseShowCardBinding extends ItemCardBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        {
            viewsWithIds.put(com.velrenor.R.id.cardView, 1);
            viewsWithIds.put(com.velrenor.R.id.itemMovieImage, 2);
            viewsWithIds.put(com.velrenor.R.id.mgenres, 3);
            viewsWithIds.put(com.velrenor.R.id.movietitle, 4);
            viewsWithIds.put(com.velrenor.R.id.releaseShowCard, 5);
        }
    }

    public long dirtyFlags = -1;

    public ReleaseShowCardBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, 0 through 5.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 6, viewsWithIds));
    }

    private ReleaseShowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are passed in table order and slot 0 last. Their types are FrameLayout,
        // ImageView, three TextViews, then ConstraintLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[0]);
        // textViewContainer is a field assigned by the ItemCardBinding constructor, so it must be
        // set before this call.
        this.textViewContainer.setTag(null);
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
        // Resets the pending bit only; no view is updated because nothing is bound.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
