/*
 * Binds a history card layout to typed view references. A static table gives ten view ids the
 * slots 1 to 10, and the public constructor passes that table with a slot count of 11 to n(). The
 * private constructor then casts the returned array, slot by slot, into the superclass views. A
 * dirty-flag long, guarded by the object's monitor, is set to 1 at construction, cleared by h()
 * and tested by j(); p() never sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrenor.R;

import e.l.e_2;

public class HistoryItemBinding extends AbstractMediaCardBinding {

    /**
     * Fixed id-to-slot table; no id maps to 0, and the highest slot, 10, is why the array size
     * passed to n() is 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
        sViewsWithIds.put(R.id.lineaTime, 4);
        sViewsWithIds.put(R.id.timeRemaning, 5);
        sViewsWithIds.put(R.id.deleteFromHistory, 6);
        sViewsWithIds.put(R.id.infoHistory, 7);
        sViewsWithIds.put(R.id.movietitle, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.view_movie_rating, 10);
    }

    /**
     * Any non-zero value counts as pending; the -1 from this initializer is replaced by 1 in the
     * constructor body.
     */
    public long mDirtyFlags = -1L;

    public HistoryItemBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, n(bindingComponent, root, 11, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private HistoryItemBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table: slot 1 (cardView) is taken as a FrameLayout, slot 8
        // (movietitle) as a TextView, and slot 0, which no id maps to, as the ConstraintLayout;
        // moving an id in the table means changing its cast here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[8], (RatingBar) bindings[9], (ProgressBar) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[10]);
        this.cardLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // fetched back from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before s() is called, so j() returns true from here until h() runs.
            this.mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Clears every bit under the same lock j() reads under, so a later j() on another
            // thread sees false.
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
        // Returns false for any ids and object and leaves mDirtyFlags as it is.
        return false;
    }
}
