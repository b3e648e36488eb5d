/*
 * Concrete binding for a layout with a CoordinatorLayout root and tab views: a static table gives
 * five child ids slots 1 to 5, the public constructor obtains a slot array from n, and the private
 * constructor casts the slots into TabbedLayoutBinding's parameters. No fields are observed, so
 * dirtyFlags only records the pending initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public class MainActivityBinding extends TabbedLayoutBinding {

    /**
     * Slot 0 has no entry here and is read as the root CoordinatorLayout. The 6 passed to n is the
     * slot count, 0 through 5.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        {
            viewsWithIds.put(com.velrenor.R.id.appbar, 1);
            viewsWithIds.put(com.velrenor.R.id.toolbar, 2);
            viewsWithIds.put(com.velrenor.R.id.logo_image_top, 3);
            viewsWithIds.put(com.velrenor.R.id.tab_layout, 4);
            viewsWithIds.put(com.velrenor.R.id.view_pager, 5);
        }
    }

    public long dirtyFlags = -1;
    public final CoordinatorLayout rootLayout;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 6, viewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 agrees with onFieldChange, which never reports a change.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3], (TabLayout) bindings[4], (Toolbar) bindings[2], (ViewPager2) bindings[5]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root under the dataBinding key, retrievable with
        // getTag(R.id.dataBinding).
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
        // Clearing the only bit is all a pass does; after it, hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
