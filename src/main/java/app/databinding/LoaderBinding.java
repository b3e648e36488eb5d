/*
 * Binds a loader layout that holds a single ProgressBar. R.id.loader maps to slot 1 and the root
 * ConstraintLayout sits in slot 0. Construction tags the root with this binding and marks it
 * dirty, leaving h() to clear the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class LoaderBinding extends AbstractLoaderBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loader,       1);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * The count 2 covers one slot for the root plus one for the loader.
     */
    public LoaderBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 2, viewIds));
    }

    private LoaderBinding(e.l.e_2 component, View root, Object[] bindings) {
        super(component, root, 0,
                (ProgressBar) bindings[1]);

        // Slot 0 must be a ConstraintLayout or this cast throws. The root is kept here because the
        // superclass takes only the progress bar.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
