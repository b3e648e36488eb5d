/*
 * Declares an abstract ViewDataBinding base for a playback options panel. Its constructor takes
 * the quality, servers and captions ripple layouts and a speed text, and forwards the component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class AbstractPlaybackOptionsBinding extends ViewDataBinding {

    public AbstractPlaybackOptionsBinding(Object bindingComponent, View root, int localFieldCount,
                                          MaterialRippleLayout qualityLayout, MaterialRippleLayout serversLayout,
                                          MaterialRippleLayout captionsLayout, TextView speedText) {
        super(bindingComponent, root, localFieldCount);
    }
}
