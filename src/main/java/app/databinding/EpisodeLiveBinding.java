/*
 * Binds a live-episode item. Six view ids map to slots 1–6 and slot 0 is the FrameLayout root. The
 * private constructor casts the slots into AbstractEpisodeLiveBinding, which keeps the container,
 * cover, overview and title; it then tags the root with this binding and sets dirtyFlags to 1.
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

public class EpisodeLiveBinding extends AbstractEpisodeLiveBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.epLayout,  1);
        viewIds.put(R.id.epcover,       2);
        viewIds.put(R.id.mPlay,      3);
        viewIds.put(R.id.view_islive,      4);
        viewIds.put(R.id.eptitle,     5);
        viewIds.put(R.id.epoverview,     6);
    }

    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public EpisodeLiveBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 7, viewIds));
    }

    private EpisodeLiveBinding(e.l.e_2 component, View root, Object[] bindings) {
        // Slot 6 (epoverview) is passed before slot 5 (eptitle) because the superclass takes the
        // overview before the title; swapping them would put each text in the other's field.
        super(component, root, 0,
                (RelativeLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[3],
                (TextView) bindings[4]);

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

    /**
     * The local field count passed up is 0, and this override returns false for any field id.
     */
    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
