/*
 * Binds the splash layout. Nine view ids, six of them guidelines, map to slots 1–9, and slot 0 is
 * the root ConstraintLayout. The private constructor casts the slots into the superclass, keeps
 * the root, tags it with this binding and sets dirtyFlags to 1 until h() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class SplashBinding extends SplashBindingBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.splash_image,       1);
        viewIds.put(R.id.loader, 2);
        viewIds.put(R.id.logo_image_top,     3);
        viewIds.put(R.id.tubi_tv_controller_guideline_top,     4);
        viewIds.put(R.id.tubi_tv_controller_guideline_left,     5);
        viewIds.put(R.id.tubi_tv_controller_guideline_right,     6);
        viewIds.put(R.id.tubi_tv_controller_guideline_bottom,     7);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_left,     8);
        viewIds.put(R.id.tubi_tv_controller_guideline_seek_right,     9);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * The count 10 covers slot 0 for the root plus the nine mapped ids.
     */
    public SplashBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 10, viewIds));
    }

    private SplashBinding(e.l.e_2 component, View root, Object[] bindings) {
        // The order is progress bar, top logo, splash image, then guidelines from slots 7, 5, 6,
        // 8, 9 and 4, which by their ids are bottom, left, right, seek-left, seek-right and top.
        super(component, root, 0,
                (ProgressBar) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[1], (Guideline) bindings[7],
                (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[8], (Guideline) bindings[9],
                (Guideline) bindings[4]);

        // The root is kept here as a separate field because the superclass constructor takes no
        // slot-0 view.
        rootLayout = (ConstraintLayout) bindings[0];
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

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
