/*
 * Binds a seven-slot episode card to MovieDetailBinding2: slot 0 is the ConstraintLayout root, and
 * slots 1 to 6 are the values in VIEW_IDS. Construction casts each slot to the type and position
 * the superclass expects, tags the root with this binding and marks it dirty. After that, h()
 * clears dirtyFlags, j() reports it and p() ignores field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class EpisodeDetailCardBinding extends MovieDetailBinding2 {

    /**
     * Filled once in the static block. Each value is the slot index that the private constructor
     * casts for that view id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.itemMovieImage, 2);
        VIEW_IDS.put(R.id.downloadEpisode, 3);
        VIEW_IDS.put(R.id.eptitle, 4);
        VIEW_IDS.put(R.id.epoverview, 5);
        VIEW_IDS.put(R.id.view_movie_views, 6);
    }

    /**
     * This initializer runs only after the superclass constructor returns. So a new instance reads
     * 0 during super(...), then -1, then 1 once the constructor body sets it.
     */
    public long dirtyFlags = -1L;

    public EpisodeDetailCardBinding(e.l.e_2 bindingComponent, View _root) {
        // 7 is slot 0 plus the six VIEW_IDS values 1 to 6.
        this(bindingComponent, _root, ViewDataBinding.n(bindingComponent, _root, 7, VIEW_IDS));
    }

    private EpisodeDetailCardBinding(e.l.e_2 bindingComponent, View _root, Object[] bindings) {
        // The superclass takes the overview before the title. So bindings[5] (epoverview) goes to
        // episodeOverview, bindings[4] (eptitle) goes to episodeTitle, and bindings[6] becomes
        // viewsText last.
        super(bindingComponent, _root, 0,
                (FrameLayout) bindings[1],
                (ImageButton) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6]
        );
        // rootLayout is bindings[0], stored by the super call above; only its plain tag is
        // cleared.
        rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }

        s();
    }

    /**
     * Sets dirtyFlags to 0 under the lock; j() then returns false until the flag is raised again.
     */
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

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
