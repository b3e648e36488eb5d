/*
 * Concrete binding for the tabbed main layout. viewIds ties five view ids to slots 1 to 5. The
 * public constructor passes the array from ViewDataBinding.n to the private one, which casts slots
 * 1 to 5 into the parent constructor and keeps slot 0 as the CoordinatorLayout root. A dirty-flag
 * long, touched only inside synchronized(this), is set to 1 at the end of construction and cleared
 * by h().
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

public class MainTabsBindingImpl extends MainTabsBindingBase {

    /**
     * Slot numbers here must agree with the indices cast below. For example, R.id.toolbar is 2,
     * and bindings[2] is the Toolbar argument.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.logo_image_top, 3);
        viewIds.put(R.id.tab_layout, 4);
        viewIds.put(R.id.view_pager, 5);
    }
    /**
     * The -1 initializer runs once super(...) returns and is replaced by 1 further down the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout rootLayout;

    public MainTabsBindingImpl(e.l.e_2 bindingComponent, View root) {
        // 6 covers the five viewIds slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 6, viewIds));
    }

    private MainTabsBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The AppBarLayout from slot 1 is passed first, then slots 3, 4, 2 and 5, following the
        // parent's parameter order.
        super(bindingComponent, root, 0
                ,  (AppBarLayout) bindings[1]
                ,  (ImageView) bindings[3]
                ,  (TabLayout) bindings[4]
                ,  (Toolbar) bindings[2]
                ,  (ViewPager2) bindings[5]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the plain tag on the root; the keyed tag set next is separate from it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, readable with
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
