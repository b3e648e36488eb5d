/*
 * Holds typed references to a list row's image, two text views and its FrameLayout container, each
 * stored once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
   public static final int DEFAULT_VIEW_ID = 0;
   public final ImageView imageView;
   public final TextView textView;
   public final TextView textView2;
   public final FrameLayout constraintItem;

   /**
    * textView and textView2 share a type, so passing them swapped compiles but binds each field to
    * the other view.
    */
   public ListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, FrameLayout constraintItem) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.textView = textView;
      this.textView2 = textView2;
      this.constraintItem = constraintItem;
   }
}
