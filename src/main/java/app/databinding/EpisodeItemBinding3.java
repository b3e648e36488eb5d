/*
 * Binds a nine-slot episode row to BaseEpisodePlayerBinding: a cover image, a resume progress bar,
 * download and mini-play buttons, and title, remaining-time and overview texts. The private
 * constructor casts the slots in the superclass's argument order, clears rootLayout's plain tag,
 * stores the binding on the root and sets dirtyFlags to 1 before calling s(). h() and j() clear
 * and test that flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class EpisodeItemBinding3 extends BaseEpisodePlayerBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.epcover, 2);
        VIEW_IDS.put(R.id.resume_progress_bar, 3);
        VIEW_IDS.put(R.id.downloadEpisode, 4);
        VIEW_IDS.put(R.id.miniPlay, 5);
        VIEW_IDS.put(R.id.eptitle, 6);
        VIEW_IDS.put(R.id.timeRemaning, 7);
        VIEW_IDS.put(R.id.epoverview, 8);
    }

    public EpisodeItemBinding3(e.l.e_2 bindingComponent, View root) {
        // 9 is slot 0 plus the eight VIEW_IDS values 1 to 8.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 9, VIEW_IDS));
    }

    private EpisodeItemBinding3(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Both ImageButtons share a type. Swapping bindings[4] (downloadEpisode) and bindings[5]
        // (miniPlay) would still compile but wire the wrong buttons. The same holds for the
        // TextViews at slots 8, 6 and 7.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1],
                (ImageButton) bindings[4],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (ImageButton) bindings[5],
                (ProgressBar) bindings[3],
                (TextView) bindings[7]
        );

        // rootLayout is inherited, so the super call above has set it before this line reads it.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
     * Returns true right after construction, because dirtyFlags is 1, and false only once h() has
     * set it to 0.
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
