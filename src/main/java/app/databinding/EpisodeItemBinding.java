/*
 * Binds an episode list item. Nine view ids map to slots 1–9; slot 0 is the FrameLayout root kept
 * in rootLayout, and the other slots are cast and passed to the superclass. After construction the
 * root carries this binding as a keyed tag and dirtyFlags is 1, so j() reports pending work until
 * h() resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class EpisodeItemBinding extends EpisodeItemBindingBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.epLayout,  1);
        viewIds.put(R.id.epcover,       2);
        viewIds.put(R.id.resume_progress_bar,      3);
        viewIds.put(R.id.mPlay,      4);
        viewIds.put(R.id.PlayButtonIcon,      5);
        viewIds.put(R.id.timeRemaning,  6);
        viewIds.put(R.id.epnumber,   7);
        viewIds.put(R.id.eptitle,     8);
        viewIds.put(R.id.epoverview,     9);
    }

    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public EpisodeItemBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 10, viewIds));
    }

    private EpisodeItemBinding(e.l.e_2 component, View root, Object[] bindings) {
        // For example, R.id.PlayButtonIcon maps to 5, so bindings[5] becomes the first view
        // argument, while slot 1 (epLayout) is the RelativeLayout passed second.
        super(component, root, 0,
                (ImageView) bindings[5], (RelativeLayout) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[8], (LinearLayout) bindings[4], (ProgressBar) bindings[3],
                (TextView) bindings[6]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean j() {
        // The flags are read under the same instance monitor that the constructor and h() use, so
        // this read sees the 64-bit value stored by those synchronized writes.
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
