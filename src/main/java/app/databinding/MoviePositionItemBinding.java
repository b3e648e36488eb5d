/*
 * Binds a movie card layout to its base class without binding data: seven ids get slots 1 to 7,
 * slot 0 is the root layout, and the private constructor casts each slot for the base. Its only
 * state is dirtyFlags, set at construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.core.BindingComponent;
import com.velrenor.R;

public class MoviePositionItemBinding extends BaseMovieCardBinding {

  /**
   * Each number is the bindings index cast below; moviePosition at slot 4 is passed third, before
   * movie_premuim at slot 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.movie_premuim, 3);
    sViewsWithIds.put(R.id.moviePosition, 4);
    sViewsWithIds.put(R.id.movietitle, 5);
    sViewsWithIds.put(R.id.rating_bar, 6);
    sViewsWithIds.put(R.id.view_movie_rating, 7);
  }

  public MoviePositionItemBinding(@Nullable BindingComponent bindingComponent, @NonNull View root) {
    // 8 covers slots 0 to 7.
    this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 8, sViewsWithIds));
  }
  private MoviePositionItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.velrenor.util.GridItemImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RatingBar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        );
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
    // Locked like the writes in the constructor and executeBindings, so a read on another thread
    // sees their latest value.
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
