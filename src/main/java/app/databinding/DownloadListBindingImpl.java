/*
 * Concrete binding for a download list layout, built on CategoryBindingBase. Views found by id
 * fill a three-slot array, and the root slot, bindings[0], goes in as the third view argument.
 * After construction the root carries this binding under R.id.dataBinding. The dirty flag is
 * cleared by h and tested by j under this object's lock, and p reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class DownloadListBindingImpl extends CategoryBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloadList, 1);
        sViewsWithIds.put(R.id.movietitle, 2);
    }

    public DownloadListBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 3, sViewsWithIds));
    }
    private DownloadListBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // setTag(null) clears only the plain tag; the keyed tag set on the next line is stored
        // separately.
        this.secondLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        // The local field count passed to super is 0, so there is no observed field whose change
        // could be reported.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
