/*
 * Binds the upcoming list screen to typed view references. A static table gives six view ids the
 * slots 1 to 6, and the public constructor passes it with an array size of 7 to n(). The private
 * constructor casts the resulting array into the superclass views, with slot 0 as the
 * ConstraintLayout root. A dirty-flag long, guarded by the object's monitor, is 1 after
 * construction, cleared by h() and read by j().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.R;
import com.google.android.material.appbar.AppBarLayout;

import e.l.e_2;

public class UpcomingBinding extends AbstractMainBinding {

    /**
     * Slots 1 to 6 are the array indices read below; for example, recycler_view_upcoming maps to
     * 5, which is cast to a RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.recycler_view_upcoming, 5);
        sViewsWithIds.put(R.id.noResults, 6);
    }

    public long mDirtyFlags = -1L;

    public UpcomingBinding(e_2 bindingComponent, View root) {
        // The size 7 is one more than the largest slot, 6, so every index read by the casts below
        // lies within the array.
        this(bindingComponent, root, n(bindingComponent, root, 7, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private UpcomingBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 6 (noResults) is cast to a LinearLayout and slot 4 (scrollView) to a
        // NestedScrollView; each cast throws if the view in the layout has a different type.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (NestedScrollView) bindings[4], (Toolbar) bindings[2]);
        // contentLayout is inherited from the superclass; its plain tag is cleared, and the
        // dataBinding-keyed tag on root then points back to this binding.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before s() is called, so j() returns true from here until h() zeroes it.
            this.mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            // Reads under the same monitor that h() writes under, so a clear made on one thread is
            // seen here.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
