/*
 * Binds a genre filter layout to its base class without binding any data: the private constructor
 * casts each slot of the array returned for the root to its widget type, with slot 0 as the root
 * layout. Its only state is dirtyFlags, which is nonzero from construction until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.core.BindingComponent;
import com.velrenor.R;

public class FilterGenreBinding extends FilterGenreBindingBase {

  /**
   * Slot per view id; each number is the bindings index cast in the private constructor, so an
   * edited entry needs its cast changed too.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter_btn, 1);
    sViewsWithIds.put(R.id.selected_genre, 2);
    sViewsWithIds.put(R.id.filter_btn_allgenres, 3);
    sViewsWithIds.put(R.id.selected_genre_left, 4);
    sViewsWithIds.put(R.id.planets_spinner, 5);
    sViewsWithIds.put(R.id.planets_spinner_sort, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.noMoviesFound, 8);
    sViewsWithIds.put(R.id.noResults, 9);
  }

  public FilterGenreBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
    // 10 is one above the highest slot, 9, covering indexes 0 to 9.
    this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 10, sViewsWithIds));
  }
  private FilterGenreBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[5]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Runs after the all-ones field initializer and replaces it with one bit;
        // hasPendingBindings reports true until executeBindings zeroes it.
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
