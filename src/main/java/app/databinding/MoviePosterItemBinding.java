/*
 * Concrete binding for a list item with three id-mapped children in slots 1 to 3 and a FrameLayout
 * root in slot 0, all cast and passed to ListItemBinding. No field is observed: onFieldChange
 * always returns false, and executeBindings only clears the pending bit the constructor sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

import androidx.databinding.DataBindingComponent;

public class MoviePosterItemBinding extends ListItemBinding {

    /**
     * Slot numbers here must equal the indexes cast in the private constructor. For example,
     * movietitle at 3 is read as a TextView from bindings[3].
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        {
            viewsWithIds.put(com.velrenor.R.id.item_movie_image, 1);
            viewsWithIds.put(com.velrenor.R.id.movie_premuim, 2);
            viewsWithIds.put(com.velrenor.R.id.movietitle, 3);
        }
    }

    public long dirtyFlags = -1;

    public MoviePosterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 4, viewsWithIds));
    }

    private MoviePosterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[0]);
        // constraintItem comes from the ListItemBinding constructor, so it must be assigned there
        // before this call.
        this.constraintItem.setTag(null);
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
