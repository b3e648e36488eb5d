/*
 * Binds a five-slot grid card to GridMovieItemBinding. It casts each slot in the superclass's
 * parameter order, clears the root's plain tag, stores the binding on the root under
 * R.id.dataBinding, and sets dirtyFlags to 1 before calling s(). h() clears the flag, j() reports
 * it under the lock and p() ignores field changes.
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

public class GridMovieCardBinding extends GridMovieItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.itemMovieImage, 2);
        VIEW_IDS.put(R.id.info_serie, 3);
        VIEW_IDS.put(R.id.movietitle, 4);
    }

    public long dirtyFlags = -1L;

    public GridMovieCardBinding(e.l.e_2 bindingComponent, View _root) {
        // 5 is slot 0 plus the four VIEW_IDS values 1 to 4.
        this(bindingComponent, _root, ViewDataBinding.n(bindingComponent, _root, 5, VIEW_IDS));
    }

    private GridMovieCardBinding(e.l.e_2 bindingComponent, View _root, Object[] bindings) {

        // Slot mapping: bindings[1] (cardView) becomes cardFrame, [3] (info_serie) becomes
        // infoSerieImage, [2] (itemMovieImage) becomes movieImage, [4] (movietitle) becomes
        // titleText and [0] becomes rootLayout.
        super(bindingComponent, _root, 0,
                (FrameLayout) bindings[1],
                (GridItemImageView) bindings[3],
                (GridItemImageView) bindings[2],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[0]
        );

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
     * Returns true while dirtyFlags is non-zero, which is from construction until h() runs.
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
