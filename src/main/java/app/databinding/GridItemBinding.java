/*
 * Keeps a typed reference to a grid item's details row; the GridItemImageView argument is accepted
 * by the constructor but not stored as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.velrenor.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {
   public final LinearLayout linearDetails;

   public GridItemBinding(Object bindingComponent, View root, int localFieldCount, GridItemImageView gridImage, LinearLayout linearDetails) {
      super(bindingComponent, root, localFieldCount);
      this.linearDetails = linearDetails;
   }
}
