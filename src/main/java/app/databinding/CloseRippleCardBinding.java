/*
 * Binds a CardView-rooted layout to CloseRippleBinding, with the close slot cast to
 * CloseStateImageButton. The public constructor gets a three-slot array from ViewDataBinding.n and
 * passes it on. The private constructor casts the slots, clears the card's plain tag, stores the
 * binding on the root, sets dirtyFlags to 1 and calls s() last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.R;
import com.velrenor.ui.player.views.CloseStateImageButton;

public class CloseRippleCardBinding extends CloseRippleBinding {
    public final CardView cardView;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public CloseRippleCardBinding(e.l.e_2 _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.n(_bindingComponent, _root, 3, VIEW_IDS));
    }
    private CloseRippleCardBinding(e.l.e_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (CloseStateImageButton) bindings[1],
                (MaterialRippleLayout) bindings[2]
        );
        // Java requires the super call to run first, so cardView can only be assigned after slots
        // 1 and 2 have been cast and passed up.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        s();
    }
    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    /**
     * Reads dirtyFlags under the same lock that h() and the constructor use when writing it, so a
     * clear done on another thread is seen here.
     */
    @Override
    public boolean j() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for every field id, so no observed field change raises dirtyFlags. This
     * matches the 0 passed as the field count.
     */
    @Override
    public boolean p(int fieldId, Object object, int fieldVariable) {
        return false;
    }
    static {
        VIEW_IDS.put(R.id.bt_close, 1);
        VIEW_IDS.put(R.id.bt_getcode, 2);
    }
}
