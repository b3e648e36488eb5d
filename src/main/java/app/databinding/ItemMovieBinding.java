/*
 * Binds a movie item layout like the other concrete bindings: a table gives six view ids the slots
 * 1 to 6, the public constructor requests 7 slots, and the private constructor casts all seven,
 * each once, into the superclass constructor before registering the binding on its root view and
 * setting its flags to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class ItemMovieBinding extends HistoryItemLayoutBinding  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        VIEW_ID_MAP.put(R.id.cardView, 1);
        VIEW_ID_MAP.put(R.id.itemMovieImage, 2);
        VIEW_ID_MAP.put(R.id.info_serie, 3);
        VIEW_ID_MAP.put(R.id.movietitle, 4);
        VIEW_ID_MAP.put(R.id.rating_bar, 5);
        // Slot 6, the highest, sets the count of 7 used by the public constructor.
        VIEW_ID_MAP.put(R.id.view_movie_rating, 6);
    }

    public ItemMovieBinding(e.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 7, VIEW_ID_MAP));
    }

    // Views are mapped first so they can be handed to the superclass constructor.
    private ItemMovieBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.velrenor.util.GridItemImageView) bindings[3]
                , (com.velrenor.util.GridItemImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RatingBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
        );
        this.ratingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the instance lock shared with h() and j(); j() returns true from here until
        // h() stores 0.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean j() {
        synchronized(this) {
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
