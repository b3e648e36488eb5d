/*
 * Concrete binding for the history item layout. Seven child views and the root are gathered by id
 * into an eight-slot array, cast to their view types and passed to BaseEpisodeHistoryBinding in
 * its parameter order. The root is then tagged with this binding. Under this object's lock, a
 * dirty-flag long is set to 0x1L, cleared by h and tested by j. p never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class EpisodeHistoryBindingImpl extends BaseEpisodeHistoryBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.delete_from_history, 4);
        sViewsWithIds.put(R.id.info_history, 5);
        sViewsWithIds.put(R.id.movietitle, 6);
        // Seven ids fill slots 1 to 7, and the root takes slot 0, which gives the count of 8
        // passed to n below.
        sViewsWithIds.put(R.id.releaseShowCard, 7);
    }

    public EpisodeHistoryBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 8, sViewsWithIds));
    }
    private EpisodeHistoryBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot order: slot 4 (delete_from_history)
        // goes second and becomes deleteFromHistory, and slot 0 goes last as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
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
