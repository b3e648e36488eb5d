/*
 * Concrete binding for the media control layout. Nine child views plus the root are looked up by
 * id into a ten-slot array, cast to types that include a NetworkImageView, and passed to
 * BaseMediaControlBinding. The root then carries this binding under R.id.dataBinding. A dirty-flag
 * long guarded by this object's lock starts at 0x1L after construction, is cleared by h and is
 * tested by j, while p never reports a field change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class MediaControlBindingImpl extends BaseMediaControlBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.drag_handle, 4);
        sViewsWithIds.put(R.id.controls, 5);
        sViewsWithIds.put(R.id.play_pause, 6);
        sViewsWithIds.put(R.id.controls_upcoming, 7);
        sViewsWithIds.put(R.id.play_upcoming, 8);
        // Nine ids in slots 1 to 9, plus the root in slot 0, give the count of 10 used below.
        sViewsWithIds.put(R.id.stop_upcoming, 9);
    }

    public MediaControlBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 10, sViewsWithIds));
    }
    private MediaControlBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow BaseMediaControlBinding's order: controls (slot 5) goes first, the
        // NetworkImageView from slot 1 goes fourth, and the root RelativeLayout from slot 0 goes
        // last, where the base keeps it as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.android.volley.toolbox.NetworkImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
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
            // Returns true while any flag bit is set, which is the case right after construction.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
