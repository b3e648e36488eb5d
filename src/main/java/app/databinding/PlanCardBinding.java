/*
 * Binds a subscription plan card. Five view ids map to slots 1–5 and slot 0 is the root
 * ConstraintLayout. The slots are cast into AbstractPlanCardBinding's card, description, name,
 * price and subscribe fields before the root is tagged with this binding and marked dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class PlanCardBinding extends AbstractPlanCardBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(R.id.cardview_payment,  1);
        viewIds.put(R.id.planName,          2);
        viewIds.put(R.id.plan_price,        3);
        viewIds.put(R.id.plan_description,  4);
        viewIds.put(R.id.subscribe_buton,   5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * The count 6 is the highest slot, 5, plus one for the root in slot 0.
     */
    public PlanCardBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 6, viewIds));
    }

    private PlanCardBinding(e.l.e_2 component, View root, Object[] bindings) {
        // For example, R.id.plan_description maps to 4, so bindings[4] becomes descriptionText
        // even though it is the second view argument.
        super(component, root, 0,
                (CardView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[5]);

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

    /**
     * Clearing the flags to 0 makes j() return false until a bit is set again.
     */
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
