/*
 * Concrete binding for the player movie row. viewIds gives the image and premium label slots 1 and
 * 2. The private constructor casts slots 1, 2 and 0 into the parent, then tags the root and sets
 * the dirty flag. j() reads that flag, p() ignores its arguments and h() resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class PlayerMovieRowBindingImpl extends PlayerMovieRowBindingBase {

    /**
     * Slot 1 becomes itemMovieImage and slot 2 becomes moviePremiumText in the parent.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.item_movie_image, 1);
        viewIds.put(R.id.movie_premuim, 2);
    }
    public long mDirtyFlags = -1L;

    public PlayerMovieRowBindingImpl(e.l.e_2 bindingComponent, View root) {
        // 3 is the two viewIds slots plus slot 0, the root frame.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 3, viewIds));
    }

    private PlayerMovieRowBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,  (ImageView) bindings[1]
                ,  (TextView) bindings[2]
                ,  (FrameLayout) bindings[0]
        );
        // rootFrame is the parent's field, already assigned from bindings[0] by super(...). Unlike
        // EpisodeItemBinding2, this class has no root field of its own.
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the lock that j() and h() also take.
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
