/*
 * Binds the profile edit form to typed view references. A static table gives eleven view ids the
 * slots 1 to 11, and the public constructor passes it with a slot count of 12 to n(). The private
 * constructor casts each slot into the superclass views, with slot 0 as the ConstraintLayout root.
 * A monitor-guarded long is set to 1 at construction, cleared by h() and checked by j(); p() never
 * sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e.l.e_2;

public class ProfileEditBinding extends AbstractLoginBinding {

    /**
     * For name and email, the input layout slot is directly followed by its edit-text slot
     * (til_name 6 then editText_name 7, til_email 8 then editText_email 9); til_password takes 10
     * and btn_update 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.close_profile_fragment, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.logo_image_top, 5);
        sViewsWithIds.put(R.id.til_name, 6);
        sViewsWithIds.put(R.id.editText_name, 7);
        sViewsWithIds.put(R.id.til_email, 8);
        sViewsWithIds.put(R.id.editText_email, 9);
        sViewsWithIds.put(R.id.til_password, 10);
        sViewsWithIds.put(R.id.btn_update, 11);
    }

    public long mDirtyFlags = -1L;

    public ProfileEditBinding(e_2 bindingComponent, View root) {
        // 12 is one past the largest slot, 11, so every index read by the casts below lies within
        // the array.
        this(bindingComponent, root, n(bindingComponent, root, 12, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private ProfileEditBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Three TextInputLayout casts (slots 8, 6, 10) and two TextInputEditText casts (9, 7)
        // share types, so argument position alone decides which superclass field gets the name,
        // email or password view.
        super(bindingComponent, root, 0, (Button) bindings[11], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7], (LinearLayout) bindings[4], (ProgressBar) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (TextInputLayout) bindings[8], (TextInputLayout) bindings[6], (TextInputLayout) bindings[10]);
        // rootLayout is the inherited slot 0 view; its plain tag is cleared here, while the
        // binding itself is stored on root under the dataBinding key below.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Raised before s() is invoked, so j() answers true until h() runs.
            this.mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Zeroes the flag under the lock j() uses, so a j() call on another thread afterwards
            // sees false.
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
        // Returns false for any arguments and does not change mDirtyFlags.
        return false;
    }
}
