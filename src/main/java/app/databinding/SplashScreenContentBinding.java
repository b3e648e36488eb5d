/*
 * Binds a twelve-slot splash layout to SplashScreenBinding: slot 0 is the ConstraintLayout root,
 * and slots 1 to 11 are the values in VIEW_IDS. Construction casts the slots, clears the root's
 * plain tag, stores the binding on the root and sets dirtyFlags to 1 before calling s(). h()
 * clears the flag, j() tests it under the lock, and p() reports no field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class SplashScreenContentBinding extends SplashScreenBinding {
    /**
     * Each value is the slot index cast for that id. The values run 1 to 11 with none repeated, so
     * each view has its own slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.splash_image, 1);
        VIEW_IDS.put(R.id.logo_image_top, 2);
        VIEW_IDS.put(R.id.loader, 3);
        VIEW_IDS.put(R.id.form_container, 4);
        VIEW_IDS.put(R.id.btn_login, 5);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_top, 6);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_left, 7);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_right, 8);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public SplashScreenContentBinding(e.l.e_2 bindingComponent, View root) {
        // 12 is slot 0 plus the eleven VIEW_IDS values 1 to 11.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 12, VIEW_IDS));
    }

    private SplashScreenContentBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order. Slot 5 (btn_login)
        // comes first as btnLogin, then 0, 4, 3, 2 and 1, then the six Guideline slots in the
        // order 9, 7, 8, 10, 11, 6.
        super(bindingComponent, root, 0
                , (Button) bindings[5],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[4],
                (ProgressBar) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (Guideline) bindings[9],
                (Guideline) bindings[7],
                (Guideline) bindings[8],
                (Guideline) bindings[10],
                (Guideline) bindings[11],
                (Guideline) bindings[6]

        );
        // rootLayout is bindings[0], stored as clLaoder by the super call, so it is set before
        // this line.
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
     * Returns true from construction until h() clears dirtyFlags.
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
