/*
 * Abstract binding base for a payment confirmation layout. It keeps the root FrameLayout as
 * rootFrame, assigned once in the constructor, which also receives a close icon, an image and a
 * title view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePaymentSuccessBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public BasePaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closePaymentSuccess, ImageView movieImage, TextView movietitle,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }
}
