/*
 * Binds a five-slot card layout to FavoriteItemBinding: slot 0 is the ConstraintLayout root, and
 * slots 1 to 4 are the values in VIEW_IDS. It follows the same steps as the other card bindings
 * here: cast the slots, clear the root's plain tag, store itself on the root, set dirtyFlags to 1,
 * then call s(). h() clears the flag, j() tests it and p() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;
import com.velrenor.util.GridItemImageView;

public class FavoriteItemCardBinding extends FavoriteItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.itemMovieImage, 2);
        VIEW_IDS.put(R.id.deleteFromHistory, 3);
        VIEW_IDS.put(R.id.movie_premuim, 4);
    }

    public long dirtyFlags = -1L;

    public FavoriteItemCardBinding(e.l.e_2 bindingComponent, View _root) {
        // 5 is slot 0 plus the four VIEW_IDS values 1 to 4.
        this(bindingComponent, _root, ViewDataBinding.n(bindingComponent, _root, 5, VIEW_IDS));
    }

    private FavoriteItemCardBinding(e.l.e_2 bindingComponent, View _root, Object[] bindings) {
        // Each cast must match the view's real class. Otherwise it throws ClassCastException here,
        // before any field is set.
        super(bindingComponent, _root, 0
                , (FrameLayout) bindings[1],
                (GridItemImageView) bindings[3],
                (GridItemImageView) bindings[2],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[0]
        );

        // The super call has already stored bindings[0] as rootLayout, so it is non-null here.
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }

        s();
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads dirtyFlags under the lock: true from construction, false after h().
     */
    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
