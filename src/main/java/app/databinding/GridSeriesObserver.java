/*
 * Binds a home content layout to HomeContentBindingBase without binding data: 22 view ids get
 * slots 1 to 22, and the private constructor casts each slot of the array returned for the root
 * and passes it to the base in the base's parameter order, which is not slot order. As in the
 * other bindings here, dirtyFlags is nonzero from construction until executeBindings clears it,
 * and that is all the state it keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.core.BindingComponent;
import com.velrenor.R;

public class GridSeriesObserver extends HomeContentBindingBase {

  /**
   * Each number is the bindings index the private constructor casts for that id, with 0 kept for
   * the root layout; reordering entries means moving the matching casts.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.main_content, 4);
    sViewsWithIds.put(R.id.swipe_container, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.planets_spinner, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.rv_featured, 9);
    sViewsWithIds.put(R.id.indicator, 10);
    sViewsWithIds.put(R.id.linear_watch, 11);
    sViewsWithIds.put(R.id.linear_watch_image, 12);
    sViewsWithIds.put(R.id.rv_latest_streaming, 13);
    sViewsWithIds.put(R.id.linear_watch_image2, 14);
    sViewsWithIds.put(R.id.linear_watch2, 15);
    sViewsWithIds.put(R.id.rv_most_watched_streamning, 16);
    sViewsWithIds.put(R.id.noMoviesFound, 17);
    sViewsWithIds.put(R.id.noResults, 18);
    sViewsWithIds.put(R.id.text_view_select_another_genre, 19);
    sViewsWithIds.put(R.id.progress_bar, 20);
    sViewsWithIds.put(R.id.filter_btn, 21);
    sViewsWithIds.put(R.id.selected_genre, 22);
  }

  public GridSeriesObserver(@Nullable BindingComponent bindingComponent, @NonNull View root) {
    // 23 covers slots 0 to 22.
    this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 23, sViewsWithIds));
  }
  private GridSeriesObserver(BindingComponent bindingComponent, View root, Object[] bindings) {
    // For example filter_btn is slot 21 and goes third, so the base stores it as
    // filterButtonLayout, while linear_watch2 at slot 15 is cast to a TextView and kept as
    // linearWatchTitle.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[21]
        , (me.relex.circleindicator.CircleIndicator2) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7]
        , (android.widget.ProgressBar) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Asks the library to schedule a binding pass, which ends in executeBindings zeroing
    // dirtyFlags.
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
    // Locks on this, as executeBindings does, so a flag write on one thread is seen by a read on
    // another.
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
