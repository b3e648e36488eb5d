/*
 * Concrete binding for an episode item layout. The array returned by ViewDataBinding.n is read by
 * slot: slots 1 to 7 are cast and passed by position to AbstractEpisodeDetailBinding, and slot 0
 * is kept here as the root frame. A single long of dirty flags is guarded by this object's
 * monitor. It is set to 1 during construction, reported by j() while nonzero and cleared by h().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class EpisodeItemBinding2 extends AbstractEpisodeDetailBinding  {

    /**
     * Maps each view id to the slot the private constructor reads. For example, R.id.epcover maps
     * to 2, and bindings[2] is cast to ImageView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.epLayout, 1);
        viewIds.put(R.id.epcover, 2);
        viewIds.put(R.id.mPlay, 3);
        viewIds.put(R.id.PlayButtonIcon, 4);
        viewIds.put(R.id.movieName, 5);
        viewIds.put(R.id.movieGenre, 6);
        viewIds.put(R.id.epoverview, 7);
    }
    /**
     * The -1 initializer runs right after super(...) returns, and the constructor body then
     * replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootFrame;

    public EpisodeItemBinding2(e.l.e_2 bindingComponent, View root) {
        // 8 is the seven viewIds slots plus slot 0, which becomes rootFrame.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 8, viewIds));
    }

    private EpisodeItemBinding2(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 4 comes first, and
        // slot 3 (R.id.mPlay) is cast to LinearLayout.
        super(bindingComponent, root, 0

                , (ImageView) bindings[4]

                , (RelativeLayout) bindings[1]

                , (ImageView) bindings[2]

                , (TextView) bindings[7]

                , (LinearLayout) bindings[3]

                , (TextView) bindings[6]

                , (TextView) bindings[5]
        );
        // Slot 0 is stored in this class's own field, not in the parent.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so
        // getTag(R.id.dataBinding) returns it.
        root.setTag(R.id.dataBinding, this);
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
