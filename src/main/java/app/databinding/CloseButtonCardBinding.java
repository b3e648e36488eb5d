/*
 * Binds a card layout whose slot 0 is a CardView and whose slots 1 and 2 are an ImageButton and a
 * MaterialRippleLayout. The two child views go to ImageCloseRippleBinding, and the card is kept in
 * cardView. dirtyFlags is read and written under this object's lock: construction sets it to 1,
 * h() clears it and j() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.R;

public class CloseButtonCardBinding extends ImageCloseRippleBinding {
    public final CardView cardView;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public CloseButtonCardBinding(e.l.e_2 _bindingComponent, View _root) {
        // The count 3 covers slots 0 to 2, which the private constructor casts. Slots 1 and 2 are
        // the values VIEW_IDS gives bt_close and bt_getcode.
        this(_bindingComponent, _root, ViewDataBinding.n(_bindingComponent, _root, 3, VIEW_IDS));
    }
    private CloseButtonCardBinding(e.l.e_2 _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0,
                (ImageButton) bindings[1],
                (MaterialRippleLayout) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // The keyed setTag keeps this binding on the root under R.id.dataBinding, apart from the
        // plain tag cleared on the card above.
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
     * Returns true from construction until h() runs, because the constructor leaves dirtyFlags at
     * 1.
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
    @Override
    public boolean p(int fieldId, Object object, int fieldVariable) {
        return false;
    }
    static {
        VIEW_IDS.put(R.id.bt_close, 1);
        VIEW_IDS.put(R.id.bt_getcode, 2);
    }
}
