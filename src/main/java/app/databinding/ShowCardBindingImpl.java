/*
 * Concrete binding for a show card layout, built on MovieCardBindingBase2. Nine child views and
 * the root are looked up by id into a ten-slot array, cast to ImageView, LinearLayout, TextView or
 * RelativeLayout, and passed to the base constructor in its own order. The root then gets this
 * binding under R.id.dataBinding. A dirty-flag long guarded by this object's lock starts at 0x1L,
 * is cleared by h and is tested by j, and p never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class ShowCardBindingImpl extends MovieCardBindingBase2  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_show_card, 1);
        sViewsWithIds.put(R.id.mPlay, 2);
        sViewsWithIds.put(R.id.view_islive, 3);
        sViewsWithIds.put(R.id.view_isVip, 4);
        sViewsWithIds.put(R.id.deletelinear, 5);
        sViewsWithIds.put(R.id.deleteFromHistory, 6);
        sViewsWithIds.put(R.id.linearInfo, 7);
        sViewsWithIds.put(R.id.stream_title, 8);
        // Nine ids in slots 1 to 9 and the root in slot 0 give the count of 10 below.
        sViewsWithIds.put(R.id.stream_overview, 9);
    }

    public ShowCardBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 10, sViewsWithIds));
    }
    private ShowCardBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The views are passed in MovieCardBindingBase2's order: slot 6 (deleteFromHistory) goes
        // first, slot 0 goes eighth as the RelativeLayout root, and the TextViews from slots 4 and
        // 3 go last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // contentLayout is a field of MovieCardBindingBase2; its plain tag is cleared here, and
        // the root gets the keyed R.id.dataBinding tag on the next line.
        this.contentLayout.setTag(null);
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
        // No observed fields exist, since super was given a local field count of 0, so this always
        // returns false.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
