/*
 * Abstract binding base for a media control layout with an image, two text views, a drag handle, a
 * play or pause control and controls for an upcoming item. It exposes the root RelativeLayout as
 * rootLayout, which the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;

public abstract class BaseMediaControlBinding extends ViewDataBinding {
  /**
   * MediaControlBindingImpl passes bindings[0], the root view, as the last constructor argument,
   * and it lands here.
   */
  public final RelativeLayout rootLayout;

  public BaseMediaControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout controls, LinearLayout controlsUpcoming, ImageView dragHandle,
      NetworkImageView imageView1, ImageView playPause, ImageButton playUpcoming,
      ImageButton stopUpcoming, TextView textView1, TextView textView2, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
