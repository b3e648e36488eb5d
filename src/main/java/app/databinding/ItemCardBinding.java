/*
 * Holds typed references to a card item's frame, image, two text views and their ConstraintLayout
 * container, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
   public static final int DEFAULT_VIEW_ID = 0;
   public final FrameLayout containerFrame;
   public final ImageView imageView;
   public final TextView textView;
   public final TextView textView2;
   public final ConstraintLayout textViewContainer;

   /**
    * Arguments are matched by position. labelView sits between imageView and textView and is not
    * stored, but it must still be passed so the following TextView arguments stay aligned.
    */
   public ItemCardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerFrame, ImageView imageView, TextView labelView, TextView textView, TextView textView2, ConstraintLayout textViewContainer) {
      super(bindingComponent, root, localFieldCount);
      this.containerFrame = containerFrame;
      this.imageView = imageView;
      this.textView = textView;
      this.textView2 = textView2;
      this.textViewContainer = textViewContainer;
   }
}
