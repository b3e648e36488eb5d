/*
 * Binds a payment status layout to its base class without binding data: six ids get slots 1 to 6,
 * and the private constructor casts those slots for the base and keeps slot 0, the root, in its
 * own field. dirtyFlags is nonzero from construction until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.core.BindingComponent;
import com.velrenor.R;

public class PaymentStatusBinding extends BaseAppBarBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.payment_status, 4);
    sViewsWithIds.put(R.id.payment_id, 5);
    sViewsWithIds.put(R.id.btn_start_watching, 6);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public PaymentStatusBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
    // 7 covers slots 0 to 6.
    this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 7, sViewsWithIds));
  }
  private PaymentStatusBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's order, not slot order: btn_start_watching at slot 6 is second,
    // and payment_id at slot 5 comes before payment_status at slot 4.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // The root is not passed to the base; it is cast to LinearLayout here, so a different root
    // type throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
