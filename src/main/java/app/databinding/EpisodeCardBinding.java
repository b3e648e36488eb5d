/*
 * Binds an episode card layout. A static table maps six view ids to slots 1–6, and the two
 * constructors build that view array and cast it into the superclass. They then tag the root with
 * this binding and leave it marked dirty until h() clears the flags.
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

public class EpisodeCardBinding extends VideoPlayerBindingBase {

    public static final SparseIntArray viewIds;
    /**
     * This initializer runs only after the superclass constructor returns and sets the flags to
     * -1. The constructor body then sets them to 1, and only h() brings them back to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardView,       1);
        viewIds.put(R.id.epcover,        2);
        viewIds.put(R.id.resume_progress_bar,      3);
        viewIds.put(R.id.downloadEpisode,    4);
        viewIds.put(R.id.eptitle,  5);
        viewIds.put(R.id.epoverview,     6);
    }

    public EpisodeCardBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 7, viewIds));
    }

    private EpisodeCardBinding(e.l.e_2 component, View root, Object[] bindings) {
        // The slot order differs from the argument order: slot 1 (cardView) goes first, slot 4
        // (downloadEpisode) second and slot 0, the root, third. A view of another type in any slot
        // throws ClassCastException.
        super(component, root, 0,
                (FrameLayout) bindings[1], (ImageButton) bindings[4],
                (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[5], (ProgressBar) bindings[3]);

        controlsLayout.setTag(null);

        // This stores the binding on the root under the R.id.dataBinding key, which is separate
        // from any plain tag set through setTag(Object).
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
