/*
 * Concrete binding for the streaming show item. viewIds places five view ids in slots 1 to 5. The
 * private constructor casts slots 4, 1, 3, 2, 5 and 0 into the parent in its parameter order, then
 * tags the root and raises the dirty flag. j() reports that flag, p() ignores its arguments and
 * h() resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class ShowStreamingItemBindingImpl extends ShowStreamingItemBindingBase {

    /**
     * R.id.addToFavorite is slot 4, which the private constructor passes first as
     * addToFavoriteButton.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.item_movie_image, 1);
        viewIds.put(R.id.movie_premuim, 2);
        viewIds.put(R.id.mgenres, 3);
        viewIds.put(R.id.addToFavorite, 4);
        viewIds.put(R.id.movietitle, 5);
    }
    public long mDirtyFlags = -1L;

    public ShowStreamingItemBindingImpl(e.l.e_2 bindingComponent, View root) {
        // 6 is the five viewIds slots plus slot 0, the LinearLayout root.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 6, viewIds));
    }

    private ShowStreamingItemBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Three TextView arguments sit together (slots 3, 2 and 5 for genres, premium and title),
        // so swapping them still compiles.
        super(bindingComponent, root, 0
                ,  (ImageView) bindings[4]
                ,  (ImageView) bindings[1]
                ,  (TextView) bindings[3]
                ,  (TextView) bindings[2]
                ,  (TextView) bindings[5]
                ,  (LinearLayout) bindings[0]
        );
        // rootLayout is the parent's field, set from bindings[0] during super(...).
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set under the lock that j() and h() also take.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        s();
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
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
