/*
 * Binds a five-slot layout with a LinearLayout root to MovieInfoBinding. The private constructor
 * casts the slots, clears the root's plain tag, stores the binding on the root, raises dirtyFlags
 * to 1 and calls s(). h() and j() clear and test the flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class MovieInfoCardBinding extends MovieInfoBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.item_movie_image, 1);
        VIEW_IDS.put(R.id.movie_premuim, 2);
        VIEW_IDS.put(R.id.movietitle, 3);
        VIEW_IDS.put(R.id.mgenres, 4);
    }

    public long dirtyFlags = -1L;

    public MovieInfoCardBinding(e.l.e_2 bindingComponent, View _root) {
        // 5 is slot 0 plus the four VIEW_IDS values 1 to 4.
        this(bindingComponent, _root, ViewDataBinding.n(bindingComponent, _root, 5, VIEW_IDS));
    }

    private MovieInfoCardBinding(e.l.e_2 bindingComponent, View _root, Object[] bindings) {
        // bindings[1] (item_movie_image) becomes posterImage, bindings[4] (mgenres) becomes
        // genresText, and slot 0, a LinearLayout, becomes rootLayout.
        super(bindingComponent, _root, 0
                , (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[0]
        );

        // rootLayout was stored by the super call above, so it is non-null here.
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

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field id, so field changes never mark this binding dirty.
     */
    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
