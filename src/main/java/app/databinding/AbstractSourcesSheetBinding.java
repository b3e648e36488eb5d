/*
 * Declares an abstract ViewDataBinding base for the playback sources sheet. Its constructor takes
 * the audio, captions, quality and servers ripple buttons, the external players and refresh
 * layouts and the speed text, and forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class AbstractSourcesSheetBinding extends ViewDataBinding {

    public AbstractSourcesSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                       MaterialRippleLayout audioButton, MaterialRippleLayout captionsButton,
                                       LinearLayout externalPlayersLayout, TextView playbackSpeedText,
                                       MaterialRippleLayout qualityButton, LinearLayout refreshLayout,
                                       MaterialRippleLayout serversButton) {
        super(bindingComponent, root, localFieldCount);
    }
}
