/*
 * Binds the movie details screen to typed view references. A static table gives ten view ids the
 * slots 1 to 10, and the public constructor passes that table with a slot count of 11 to n(). The
 * private constructor casts slots 1 to 10 into the superclass views and keeps slot 0 itself as
 * rootFrame. A monitor-guarded dirty flag is set to 1 at construction, cleared by h() and read by
 * j(); p() never changes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velrenor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;

import e.l.e_2;

public class MovieDetailsBinding extends AbstractLoadingBinding {

    /**
     * The slot numbers here are the array indices the constructor reads. For example, progress_bar
     * maps to 6, which is cast to a TubiLoadingView, so moving an entry means changing the
     * matching cast.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.movie_image, 4);
        sViewsWithIds.put(R.id.lyt_progress, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.movietitle, 7);
        sViewsWithIds.put(R.id.mReleaseDate, 8);
        sViewsWithIds.put(R.id.mplot, 9);
        sViewsWithIds.put(R.id.mtv, 10);
    }

    public long mDirtyFlags = -1L;

    /**
     * Root view from slot 0, declared in this class rather than the superclass; its plain tag is
     * cleared right after it is assigned.
     */
    public final FrameLayout rootFrame;

    public MovieDetailsBinding(e_2 bindingComponent, View root) {
        // The 11 must be at least one more than the largest slot in sViewsWithIds, here 10, or the
        // casts below would index past the array.
        this(bindingComponent, root, n(bindingComponent, root, 11, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private MovieDetailsBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[8], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TubiLoadingView) bindings[6], (Toolbar) bindings[2]);
        // Can only be assigned after super() returns, since Java allows no use of this before
        // then; the cast throws if the slot 0 view is not a FrameLayout.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Ties this binding to the root view under the dataBinding key, so the binding can be
        // found again from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Raised before s() is invoked, so j() reports true from then until h() clears it.
            this.mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Writes under the monitor that j() also takes, so the cleared value is visible to a
            // j() call on another thread.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        // Answers false for every id and object, and never touches mDirtyFlags.
        return false;
    }
}
