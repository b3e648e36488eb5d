/*
 * Concrete binding for the episode card layout. The public constructor collects the root and eight
 * child views into a nine-slot array. The private constructor casts each slot and passes the views
 * positionally to BaseEpisodeCardBinding, whose final fields then hold them. The binding is stored
 * on the root under R.id.dataBinding. Its dirty flag starts at 0x1L, is cleared by h and is
 * checked by j, each under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class EpisodeCardBindingImpl extends BaseEpisodeCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.downloadEpisode, 4);
        sViewsWithIds.put(R.id.miniPlay, 5);
        sViewsWithIds.put(R.id.eptitle, 6);
        sViewsWithIds.put(R.id.timeRemaning, 7);
        // Example: R.id.eptitle maps to slot 6, and bindings[6] is the sixth view argument below,
        // which the base stores as epTitle.
        sViewsWithIds.put(R.id.epoverview, 8);
    }

    public EpisodeCardBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 9, sViewsWithIds));
    }
    private EpisodeCardBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout is bindings[0], so this clears the root view's plain tag.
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
            // Any set bit, including the initial 0x1L, makes this return true until h runs.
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
