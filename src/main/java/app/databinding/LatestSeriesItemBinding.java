/*
 * Binds the latest-series row by resolving its views through viewsWithIds and handing them to
 * GridItemBindingBase. The row has no variables, so the dirty flags only record whether the first
 * binding pass has run. Every access to the flags holds this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;
import com.velrenor.util.GridItemImageView;

/**
 * Binding of row_item_latest_series (the home row of the latest series): maps the layout's ids to
 * the views of GridItemBindingBase; no observed fields.
 */
public class LatestSeriesItemBinding extends GridItemBindingBase {

    /**
     * Slot numbers index the bindings array; slot 0 is the root ConstraintLayout, so the eight ids
     * give nine slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.card_view, 1);
        viewsWithIds.put(R.id.has_new_episodes, 2);
        viewsWithIds.put(R.id.item_movie_image, 3);
        viewsWithIds.put(R.id.mgenres, 4);
        viewsWithIds.put(R.id.movie_is_premuim, 5);
        viewsWithIds.put(R.id.movietitle, 6);
        viewsWithIds.put(R.id.rating_bar, 7);
        viewsWithIds.put(R.id.view_movie_rating, 8);
    }

    /**
     * Starts with every bit set; the constructor lowers it to the single initial bit.
     */
    public long dirtyFlags = -1;

    public LatestSeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 9, viewsWithIds));
    }

    private LatestSeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2],
                (GridItemImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (RatingBar) bindings[7], (ConstraintLayout) bindings[0],
                (TextView) bindings[8]);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit makes hasPendingBindings report true until executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to set on the views, so clearing the flags is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
