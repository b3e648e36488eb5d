/*
 * Binds the user profile layout. Six view ids map to slots 1–6 and the LinearLayout root is slot
 * 0. The private constructor casts the slots into AbstractUserProfileBinding, keeps the root, tags
 * it with this binding and leaves it dirty for j() until h() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class UserProfileBinding extends AbstractUserProfileBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.user_profile_name,       1);
        viewIds.put(R.id.user_profile_email,      2);
        viewIds.put(R.id.user_profile_edit,       3);
        viewIds.put(R.id.user_profile_actions,    4);
        viewIds.put(R.id.btn_login,               5);
        viewIds.put(R.id.btn_subscribe,           6);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public UserProfileBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 7, viewIds));
    }

    private UserProfileBinding(e.l.e_2 component, View root, Object[] bindings) {
        // The slots run opposite to most of the arguments: btn_login maps to 5 and becomes
        // loginButton, then btn_subscribe 6, actions 4, edit 3, email 2 and name 1.
        super(component, root, 0,
                (Button) bindings[5], (Button) bindings[6], (LinearLayout) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        // Slot 0 must be a LinearLayout; any other root type throws ClassCastException here.
        rootLayout = (LinearLayout) bindings[0];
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
