/*
 * Binds a movie grid card layout to its base class without binding any data: eight ids get slots 1
 * to 8, slot 0 is the root layout, and the private constructor casts each slot for the base.
 * dirtyFlags is nonzero from construction until executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.core.BindingComponent;
import com.velrenor.R;

public class MovieGridItemBinding2 extends BaseItemMovieBinding {

  /**
   * Slot numbers are the bindings indexes cast below; argument order is separate, so movie_premuim
   * at slot 3 is passed fifth, after mgenres at slot 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.movie_premuim, 3);
    sViewsWithIds.put(R.id.mgenres, 4);
    sViewsWithIds.put(R.id.hasNewEpisodes, 5);
    sViewsWithIds.put(R.id.movietitle, 6);
    sViewsWithIds.put(R.id.rating_bar, 7);
    sViewsWithIds.put(R.id.view_movie_rating, 8);
  }

  public MovieGridItemBinding2(@Nullable BindingComponent bindingComponent, @NonNull View root) {
    // 9 covers slots 0 to 8.
    this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 9, sViewsWithIds));
  }
  private MovieGridItemBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.velrenor.util.GridItemImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RatingBar) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the plain tag of the slot 0 view before the binding is stored on root under its keyed
    // tag.
    this.rootView.setTag(null);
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
